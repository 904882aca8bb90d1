package com.mopub.nativeads

/**
 * A native ad taken from the MoPub repository's cache for a feed: its ad unit, the view type of its
 * renderer and the ad.
 */
data class NativeAdModel(
    val adUnitId: String?,
    val viewTypeHash: Int,
    val ad: NativeAd,
)
