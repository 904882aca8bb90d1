package com.mopub.mobileads

/**
 * The fork's banner listener: adds the request, network, shown and cleared events of a MoPubView
 * (see MoPubView.getExtendedBannerAdListener) and the ad-quality reports on top of
 * MoPubView.BannerAdListener's callbacks.
 */
interface ExtendedBannerAdListener : MoPubView.BannerAdListener {
    fun onBannerCleared(banner: MoPubView)

    fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode)

    fun onBannerNetworkRequested(banner: MoPubView)

    fun onBannerNetworkTimed(banner: MoPubView)

    fun onBannerRequested(banner: MoPubView)

    fun onBannerShown(banner: MoPubView)

    fun onBannerGeoEdgeReported(banner: MoPubView, error: String?) {}

    fun onBannerGeoEdgeBlocked(banner: MoPubView, error: String?) {}
}
