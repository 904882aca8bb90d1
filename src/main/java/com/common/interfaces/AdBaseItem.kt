package com.common.interfaces

import com.miteza.native_ad.NativeAd

/**
 * One native ad of the in-house pipeline placed in a feed: the ad, the renderer that draws it and
 * its view type, the tier it was served from and the request that loaded it.
 */
interface AdBaseItem {
    val itemType: AdItemType
    val ad: NativeAd
    val renderer: NativeAdRenderer<*>
    val rendererAdType: Int
    val tierName: String
    val customEventNative: ICustomEventNative?
    val isVideo: Boolean
}
