package nativeads

import com.common.models.VastResourcesModelBuilder

/**
 * The layout settings of a full (double VAST) native ad, built by FullNativeAdFactory and the
 * replies' VAST builder.
 */
class FullNativeAdParams(layoutId: Int = 0) : NativeAdParams<FullNativeAdParams>(layoutId) {

    /** The settings as the in-house VAST renderers take them (a copy: later setters don't reach it). */
    fun build(): VastResourcesModelBuilder = toVastResources().build()
}
