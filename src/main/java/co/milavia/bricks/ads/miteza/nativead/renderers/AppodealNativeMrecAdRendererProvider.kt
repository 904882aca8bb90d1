package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.renderers.MiteZaRecyclerMRECRenderer
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

/**
 * Appodeal's in-house MREC in the feed. The in-house MREC ad of the feed is the common MiteZa MREC ad: its view goes into the
 * layout's MREC frame.
 */
object AppodealNativeMrecAdRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> = MiteZaRecyclerMRECRenderer(mrecModel(nativeResourceBuilder, isVerticalScrollEnabled, isDoubleNativeEnabled))
}
