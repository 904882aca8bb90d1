package mobi.garlavel.app.features.params.ads.bidding.interstitial

import mobi.garlavel.ads.AdsFeatureNames

/** The interstitial bidding networks, each by the name of its feature setting. */
enum class InterstitialBiddingFeature(val feature: String) {
    AMAZON_STATIC(AdsFeatureNames.AMAZON_INTERSTITIAL_STATIC_HEADER_BIDDING),
    AMAZON_VAST(AdsFeatureNames.AMAZON_INTERSTITIAL_VAST_HEADER_BIDDING),
    PREBID_STATIC(AdsFeatureNames.PREBID_INTERSTITIAL_STATIC_HEADER_BIDDING),
    PREBID_VAST(AdsFeatureNames.PREBID_INTERSTITIAL_VAST_HEADER_BIDDING),
    APPODEAL(AdsFeatureNames.APPODEAL_INTERSTITIAL_HEADER_BIDDING)
}
