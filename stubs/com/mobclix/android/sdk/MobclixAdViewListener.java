// Stand-in for the Mobclix ad SDK's banner listener (com.mobclix.android.sdk, not served; ad
// services are not rebuilt): only the callbacks the app's adapter implements.
package com.mobclix.android.sdk;

public interface MobclixAdViewListener {
    int NO_FILL = -503;

    void onSuccessfulLoad(MobclixAdView adView);

    void onFailedLoad(MobclixAdView adView, int errorCode);

    void onAdClick(MobclixAdView adView);
}
