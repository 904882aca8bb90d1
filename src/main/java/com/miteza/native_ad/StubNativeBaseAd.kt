package com.miteza.native_ad

/**
 * The placeholder ad of a feed slot whose ad was taken back: it has no assets, and its renderer
 * draws an empty ad view.
 */
class StubNativeBaseAd : StaticNativeAd()
