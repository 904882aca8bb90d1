// Stand-in for the old Miterix banner SDK (renamed com.miterix.api.ads, not served): makes the
// banner view, which loads nothing.
package com.miterix.api.ads;

import android.content.Context;

public class MiterixAdComponent {

    public static MiterixAdView getAdView(Context context, String publisherId, byte adType, int refreshInterval) {
        return new MiterixAdView(context);
    }
}
