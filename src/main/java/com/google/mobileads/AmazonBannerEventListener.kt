/*
 * Relays MoPubView banner events to a mediation CustomEventBannerListener on behalf of
 * AmazonHeaderBiddingBannerAdapter, first asking the adapter whether it has been destroyed. On a
 * load or a failure it cancels the adapter's timeout and records the creative-id bundle outcome
 * before telling the listener, so the adapter's bookkeeping is done before mediation reacts.
 * Collapse and expand are ignored.
 */
package com.google.mobileads

import co.`milavia`.bricks.SoftAssert

import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.google.mobileads.fcbidding.BannerLoadFailedException
import com.google.mobileads.fcbidding.BannerNetworkExpiredException
import com.google.mobileads.fcbidding.FCBiddingError
import com.mopub.mobileads.DefaultBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

class AmazonBannerEventListener(
    private val adapter: AmazonHeaderBiddingBannerAdapter,
    private val listener: CustomEventBannerListener
) : DefaultBannerAdListener() {

    override fun onBannerClicked(banner: MoPubView?) {
        // An event that arrives after destroy is reported as a soft failure and dropped, so
        // mediation never hears about a torn-down banner.
        if (adapter.isDestroyed) {
            SoftAssert.fail("Tried to onBannerClicked amazon banner after invalidation")
            return
        }
        listener.onAdClicked()
    }

    override fun onBannerCollapsed(banner: MoPubView?) {
        // Empty implementation
    }

    override fun onBannerExpanded(banner: MoPubView?) {
        // Empty implementation
    }

    override fun onBannerFailed(banner: MoPubView?, errorCode: MoPubErrorCode) {
        if (adapter.isDestroyed) {
            SoftAssert.fail("Tried to onBannerFailed amazon banner after invalidation")
            return
        }
        // A network timeout maps to the expiry error. Every other code keeps its integer code and
        // message inside BannerLoadFailedException.
        val e: FCBiddingError = when (errorCode) {
            MoPubErrorCode.NETWORK_TIMEOUT -> BannerNetworkExpiredException()
            else -> BannerLoadFailedException(errorCode.intCode, errorCode.message)
        }
        adapter.cancelTimeout()
        adapter.saveAdCreativeIdBundleFailure()
        listener.onAdFailedToLoad(e)
    }

    override fun onBannerLoaded(banner: MoPubView) {
        if (adapter.isDestroyed) {
            SoftAssert.fail("Tried to onBannerLoaded amazon banner after invalidation")
            return
        }
        adapter.cancelTimeout()
        // The view is stored before success is saved, so the adapter owns it and its destroy() can
        // pause, detach and destroy it.
        adapter.adView = banner
        adapter.saveAdCreativeIdBundleSuccess()
        listener.onAdLoaded(banner)
        // The content is shown only after onAdLoaded has handed the view to mediation.
        banner.showAdContentView()
    }
}
