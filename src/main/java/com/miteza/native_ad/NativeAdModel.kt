package com.miteza.native_ad

import com.common.interfaces.AdBaseItem
import com.common.interfaces.AdItemType
import com.common.interfaces.NativeAdRenderer

/**
 * A cached ad of the in-house repository: the loaded ad with its renderer and view type, and the
 * cpm of the waterfall entry that loaded it.
 */
data class NativeAdModel(
    override val ad: NativeAd,
    override val renderer: NativeAdRenderer<*>,
    override val rendererAdType: Int,
    override val tierName: String,
    override val customEventNative: CustomEventNative?,
    override val isVideo: Boolean,
    val cpm: Double,
    override val itemType: AdItemType = AdItemType.NATIVE_AD_ITEM
) : AdBaseItem
