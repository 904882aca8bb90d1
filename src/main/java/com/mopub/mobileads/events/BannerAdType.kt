package com.mopub.mobileads.events

/**
 * The kind of banner that a banner event is about: the network or header-bidding source that
 * served it, or an empty response.
 */
enum class BannerAdType {
    AmazonHB,
    PrebidHB,
    SmaatoHB,
    Appodeal,
    Applovin,
    ApplovinV2,
    ApplovinAdaptive,
    MiteZaHTML,
    MopubHTML,
    EmptyResponse
}
