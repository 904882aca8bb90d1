// Stand-in for Unity Ads' com.unity3d.ads.UnityAds (not served; ad networks are not rebuilt).
// initialize never reaches an ad server: it reports INTERNAL_ERROR through the listener and the
// SDK stays uninitialised.
package com.unity3d.ads;

import android.content.Context;

public final class UnityAds {

    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }

    private UnityAds() {
    }

    public static boolean isInitialized() {
        return false;
    }

    public static void initialize(Context context, String gameId, boolean testMode,
            boolean enablePerPlacementLoad, IUnityAdsInitializationListener listener) {
        if (listener != null) {
            listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR,
                    "Unity Ads is not available");
        }
    }
}
