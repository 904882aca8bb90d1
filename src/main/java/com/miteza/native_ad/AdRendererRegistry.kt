package com.miteza.native_ad

import com.common.interfaces.IBaseNativeAd
import com.common.interfaces.NativeAdRenderer

/**
 * The renderers of a placement, in order of preference; a renderer's view type is its place in
 * the list.
 */
class AdRendererRegistry(private val renderers: List<NativeAdRenderer<*>>) {

    val size: Int
        get() = renderers.size

    /**
     * The first renderer that draws the ad; with singleOnly, the first that draws it alone.
     */
    fun getRendererForAd(nativeAd: IBaseNativeAd, singleOnly: Boolean = false): NativeAdRenderer<*>? =
        renderers.firstOrNull { it.supports(nativeAd) && !(singleOnly && it.isDoubleNativeRenderer()) }

    fun getViewType(renderer: NativeAdRenderer<*>): Int = renderers.indexOf(renderer)
}
