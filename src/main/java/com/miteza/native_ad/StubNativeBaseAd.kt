package com.miteza.native_ad

/**
 * The ad of an in-house placeholder native item (a stub shown where no ad is loaded): a static ad
 * with no network behind it; the stub renderers draw it.
 */
class StubNativeBaseAd : StaticNativeAd()
