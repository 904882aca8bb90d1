/*
 * Supplies the renderer for comments MREC ads. It sets the comments MREC layout on the given
 * builder and registers admMrecAd as the content container extra. It then builds the model and
 * passes it to MiteZaRecyclerMRECRenderer.
 */
package co.`milavia`.bricks.ads.renderers.providers

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider
import co.`milavia`.bricks.ads.renderers.MiteZaRecyclerMRECRenderer
import co.`milavia`.bricks.ads.renderers.holders.MiteZaRecyclerMrecHolder.Companion.EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW
import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object CommentsMRECRendererProviderMiteZa : INativeAdRendererProvider {
    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> =
        nativeResourceBuilder.run {
            val mresRootId = R.id.admMrecAd
            setLayout(R.layout.comments_native_ad_mrec)

            // MiteZaRecyclerMrecHolder looks this extra up and fails without it.
            addExtra(EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW, mresRootId)
            // build() comes after addExtra so that the built model carries the content view id.
            build()
        }.let(::MiteZaRecyclerMRECRenderer)
}
