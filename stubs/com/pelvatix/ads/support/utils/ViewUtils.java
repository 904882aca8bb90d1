// Stand-in for the renamed Verizon Ads SDK's com.pelvatix.ads.support.utils.ViewUtils (the SDK is
// not served): takes a view out of its parent.
package com.pelvatix.ads.support.utils;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
