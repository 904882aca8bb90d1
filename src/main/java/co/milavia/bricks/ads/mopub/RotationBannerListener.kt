/*
 * Sits between a MoPubView and a RotationAdView. The rotation view learns of each banner's loads,
 * failures, clicks, expansions and collapses, while the wrapped listener still sees every
 * callback. Each adView call gets the banner that raised the event. Both targets are fixed at
 * construction, and nothing is stored between calls.
 */
package co.`milavia`.bricks.ads.mopub

import co.`milavia`.bricks.ads.rotation.RotationAdView
import com.mopub.mobileads.ExtendedBannerAdListener
import com.mopub.mobileads.MoPubErrorCode
import com.mopub.mobileads.MoPubView

/**
 * Each event goes to the outer listener first, then to adView. Requested, shown, cleared and the
 * ad-quality events are only forwarded.
 */
internal class RotationBannerListener(
    private val adView: RotationAdView,
    private val bannerAdAdViewListener: ExtendedBannerAdListener
) : ExtendedBannerAdListener {

    override fun onBannerCleared(banner: MoPubView) {
        bannerAdAdViewListener.onBannerCleared(banner)
    }

    override fun onBannerClicked(banner: MoPubView) {
        bannerAdAdViewListener.onBannerClicked(banner)
        // The rotation view's click handler is onAdClicked, not a banner-named method.
        adView.onAdClicked(banner)
    }

    override fun onBannerCollapsed(banner: MoPubView) {
        bannerAdAdViewListener.onBannerCollapsed(banner)
        adView.onBannerCollapsed(banner)
    }

    override fun onBannerExpanded(banner: MoPubView) {
        bannerAdAdViewListener.onBannerExpanded(banner)
        adView.onBannerExpanded(banner)
    }

    override fun onBannerFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        bannerAdAdViewListener.onBannerFailed(banner, errorCode)
        // The error code goes only to the outer listener. adView gets just the banner and depends
        // on what the earlier network callbacks recorded.
        adView.onAdLoadFailed(banner)
    }

    override fun onBannerLoaded(banner: MoPubView) {
        bannerAdAdViewListener.onBannerLoaded(banner)
        // The outer listener has already handled the load when the rotation view reacts to it.
        adView.onAdLoaded(banner)
    }

    /**
     * A network failure or timeout only marks the load; the following onBannerFailed reads the
     * mark to decide whether the header bid was lost.
     */
    override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode) {
        bannerAdAdViewListener.onBannerNetworkFailed(banner, errorCode)
        adView.onNetworkFailed(banner)
    }

    override fun onBannerNetworkRequested(banner: MoPubView) {
        bannerAdAdViewListener.onBannerNetworkRequested(banner)
    }

    override fun onBannerNetworkTimed(banner: MoPubView) {
        bannerAdAdViewListener.onBannerNetworkTimed(banner)
        // A timeout carries no error code, so adView is told with the banner alone.
        adView.onNetworkTimed(banner)
    }

    override fun onBannerRequested(banner: MoPubView) {
        bannerAdAdViewListener.onBannerRequested(banner)
    }

    override fun onBannerShown(banner: MoPubView) {
        bannerAdAdViewListener.onBannerShown(banner)
    }

    override fun onBannerGeoEdgeReported(banner: MoPubView, error: String?) {
        bannerAdAdViewListener.onBannerGeoEdgeReported(banner, error)
    }

    override fun onBannerGeoEdgeBlocked(banner: MoPubView, error: String?) {
        bannerAdAdViewListener.onBannerGeoEdgeBlocked(banner, error)
    }
}
