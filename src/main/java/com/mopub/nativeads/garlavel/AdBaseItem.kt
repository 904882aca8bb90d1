package com.mopub.nativeads.garlavel

import com.mopub.nativeads.CustomEventNative
import com.mopub.nativeads.MoPubAdRenderer
import com.mopub.nativeads.NativeAd

/**
 * One native ad placed in a feed: the ad, the renderer that draws it and its view type, and the
 * tier it was served from.
 */
interface AdBaseItem {
    val itemType: AdItemType
    val ad: NativeAd
    val renderer: MoPubAdRenderer<*>
    val rendererAdType: Int
    val tierName: String
    var customEventNative: CustomEventNative?
}
