// Stand-in for the old Miterix (Inneractive) native ad SDK (renamed com.miterix.api.ads.sdk, not served;
// ad services are not rebuilt). Makes the native ad objects.
package com.miterix.api.ads.sdk;

import android.content.Context;

public final class MiterixNativeAdFactory {
    private MiterixNativeAdFactory() {
    }

    public static MiterixNativeAd createNativeAd(Context context) {
        return new MiterixNativeAd();
    }
}
