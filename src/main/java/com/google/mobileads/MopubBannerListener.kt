/*
 * Forwards a MoPub banner's load, failure and click events to the AdMob custom event listener.
 * Each one first checks whether the MopubBannerController is destroyed. Load and failure cancel
 * the controller's timeout and record the creative id bundle's outcome before AdMob hears of them,
 * and after destruction they raise a soft assertion and stop. A late click is dropped without an
 * assertion.
 */
package com.google.mobileads

import co.`milavia`.bricks.SoftAssert
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

/**
 * Relays the MoPub banner's events to the AdMob custom event listener; once the controller is
 * destroyed, events are dropped.
 */
class MopubBannerListener(
    private val controller: MopubBannerController,
    private val listener: CustomEventBannerListener
) : MoPubView.BannerAdListener {

    override fun onBannerLoaded(banner: MoPubView) {
        if (controller.isDestroyed) {
            SoftAssert.fail("Tried to onBannerLoaded mopub banner after invalidation")
            return
        }
        controller.cancelTimeout()
        controller.saveAdCreativeIdBundleSuccess()
        listener.onAdLoaded(banner)
        // The banner shows its content only after AdMob has been given it through onAdLoaded.
        banner.showAdContentView()
    }

    override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode) {
        if (controller.isDestroyed) {
            SoftAssert.fail("Tried to onBannerFailed mopub banner after invalidation")
            return
        }
        controller.cancelTimeout()
        controller.saveAdCreativeIdBundleFailure()
        // Every MoPub error code ends up as the same MopubAdLoadError, so errorCode is not passed
        // on.
        listener.onAdFailedToLoad(MopubAdLoadError())
    }

    override fun onBannerClicked(banner: MoPubView?) {
        if (controller.isDestroyed) return
        listener.onAdClicked()
    }

    override fun onBannerExpanded(banner: MoPubView?) = Unit

    override fun onBannerCollapsed(banner: MoPubView?) = Unit
}
