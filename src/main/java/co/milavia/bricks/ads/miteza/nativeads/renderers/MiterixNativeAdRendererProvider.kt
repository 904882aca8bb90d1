/*
 * Picks an MREC layout from the two flags and registers the ad view id under
 * "EXTRA_MITERIX_MREC_VIEW" before building a MiterixNativeRenderer.
 */
package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import co.`milavia`.bricks.ads.miterix.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object MiterixNativeAdRendererProvider : INativeAdRendererProvider {
    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean,
    ): NativeAdRenderer<*> {
        val adNetworkId = R.id.admMrecAd
        // Vertical scroll takes precedence: with both flags true the layout is
        // free_scroll_native_ad_mrec, and the double layout is used only when vertical scroll is
        // off.
        nativeResourceBuilder.setLayout(
            if (isVerticalScrollEnabled) R.layout.free_scroll_native_ad_mrec
            else if (isDoubleNativeEnabled) R.layout.double_native_ad_mrec else R.layout.native_ad_mrec
        )
        nativeResourceBuilder.addExtra("EXTRA_MITERIX_MREC_VIEW", adNetworkId)
        // The same renderer type is returned for every layout.
        return MiterixNativeRenderer(nativeResourceBuilder.build())
    }
}
