package com.miteza.native_ad

/**
 * The placeholder ad of a feed slot that has no loaded ad (or whose ad was taken back): it has no
 * assets and no network behind it; the stub renderers draw it.
 */
class StubNativeBaseAd : StaticNativeAd()
