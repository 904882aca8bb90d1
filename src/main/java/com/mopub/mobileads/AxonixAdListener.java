package com.mopub.mobileads;

import com.mobclix.android.sdk.MobclixAdView;
import com.mobclix.android.sdk.MobclixAdViewListener;

import co.milavia.bricks.AdLog;

/**
 * Hands the Mobclix view's events of an {@link AxonixBanner} on to the banner's listener: a load
 * shows the view, a failure is no fill.
 */
class AxonixAdListener implements MobclixAdViewListener {

    private final AxonixBanner banner;

    AxonixAdListener(AxonixBanner banner) {
        this.banner = banner;
    }

    @Override
    public void onSuccessfulLoad(MobclixAdView adView) {
        banner.listener.onBannerLoaded(adView);
    }

    @Override
    public void onFailedLoad(MobclixAdView adView, int errorCode) {
        AdLog.info(AxonixBanner.LOG_TAG, "Axonix failed: " + errorCode);
        banner.listener.onBannerFailed(MoPubErrorCode.NETWORK_NO_FILL);
    }

    @Override
    public void onAdClick(MobclixAdView adView) {
        banner.listener.onBannerClicked();
    }
}
