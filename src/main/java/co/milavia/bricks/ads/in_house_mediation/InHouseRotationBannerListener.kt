/*
 * Relays every MiteZa banner event to the outer listener, then passes click, collapse, expand,
 * load, failure and network-error events to the rotation view, which moves its controllers.
 * Requested, shown and cleared events only reach the outer listener. The outer listener always
 * hears an event before the rotation view reacts to it.
 */
package co.`milavia`.bricks.ads.in_house_mediation

import com.miteza.error.MiteZaErrorCode
import com.miteza.view.BannerAdListenerWrapper
import com.miteza.view.ExtendedBannerAdListener
import com.miteza.view.MiteZaView

class InHouseRotationBannerListener(
    private val adView: InHouseRotationAdView,
    private val bannerAdAdViewListener: ExtendedBannerAdListener
) : BannerAdListenerWrapper() {
    override fun onBannerCleared(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerClicked(banner)
        adView.onAdClicked(banner)
    }

    override fun onBannerCollapsed(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerCollapsed(banner)
        adView.onBannerCollapsed(banner)
    }

    override fun onBannerExpanded(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerExpanded(banner)
        adView.onBannerExpanded(banner)
    }

    /**
     * The rotation view treats any banner failure as a failed load of the matching controller.
     */
    override fun onBannerFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
        bannerAdAdViewListener.onBannerFailed(banner, errorCode)
        adView.onAdLoadFailed(banner)
    }

    override fun onBannerLoaded(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerLoaded(banner)
        adView.onAdLoaded(banner)
    }

    /**
     * Only sets a flag in the rotation view, so the failure that follows is not reported as a lost
     * bid.
     */
    override fun onBannerNetworkFailed(banner: MiteZaView, errorCode: MiteZaErrorCode) {
        bannerAdAdViewListener.onBannerNetworkFailed(banner, errorCode)
        adView.onNetworkFailed()
    }

    override fun onBannerNetworkRequested(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerNetworkRequested(banner)
    }

    /**
     * A timeout is treated like a network failure and marks the next load failure the same way.
     */
    override fun onBannerNetworkTimed(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerNetworkTimed(banner)
        adView.onNetworkTimed()
    }

    override fun onBannerRequested(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: MiteZaView) {
        bannerAdAdViewListener.onBannerShown(banner)
    }

}
