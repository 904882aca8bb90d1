package com.mopub.nativeads.garlavel

import com.mopub.nativeads.StaticNativeAd

/**
 * The ad of a placeholder native item (a stub shown where no ad is loaded): a static ad with no
 * network behind it, so it has no view to track; the stub renderers draw it.
 */
class StubNativeBaseAd : StaticNativeAd()
