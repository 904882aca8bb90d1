package vastnative

import com.common.interfaces.NativeAdRenderer
import mobi.garlavel.ads.nativead.renderers.vast.VastFeedNativeRenderer
import nativeads.AdRendererBuilder
import nativeads.FullNativeAdParams

/** The island's VAST native renderer of the feed: the in-house VAST feed renderer on the full settings. */
class VastNativeRendererBuilder : AdRendererBuilder<FullNativeAdParams>() {
    override fun build(params: FullNativeAdParams): NativeAdRenderer<*> = VastFeedNativeRenderer(params.build())
}
