package com.mopub.mobileads

/**
 * The fork's banner listener: adds the request, network, shown and cleared events of a MoPubView
 * (see MoPubView.getExtendedBannerAdListener; the network's failure and timeout are
 * MoPubView.BannerAdListener's own) and the ad-quality reports on top of
 * MoPubView.BannerAdListener's callbacks.
 */
interface ExtendedBannerAdListener : MoPubView.BannerAdListener {
    fun onBannerCleared(banner: MoPubView)

    override fun onBannerNetworkFailed(banner: MoPubView, errorCode: MoPubErrorCode)

    fun onBannerNetworkRequested(banner: MoPubView)

    override fun onBannerNetworkTimed(banner: MoPubView)

    fun onBannerRequested(banner: MoPubView)

    fun onBannerShown(banner: MoPubView)

    fun onBannerGeoEdgeReported(banner: MoPubView, error: String?) {}

    fun onBannerGeoEdgeBlocked(banner: MoPubView, error: String?) {}
}
