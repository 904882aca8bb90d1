/*
 * Supplies the comments-list renderer: it sets the comment item layout and main image id on the
 * given resource builder, then wraps the built resources in GoogleNativeAdRecyclerRenderer.
 */
package co.`milavia`.bricks.ads.admob_native.comment

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.native_ad.INativeAdRendererProvider

import com.common.interfaces.NativeAdRenderer
import com.common.models.NativeResourcesModelBuilder

object AdmobNativeAdCommentsRendererProvider : INativeAdRendererProvider {

    override fun provideRenderer(
        nativeResourceBuilder: NativeResourcesModelBuilder,
        isVerticalScrollEnabled: Boolean,
        isDoubleNativeEnabled: Boolean
    ): NativeAdRenderer<*> {
        // apply changes the caller's builder itself, so it keeps this layout and image id
        // afterwards.
        nativeResourceBuilder.apply {
            setLayout(R.layout.native_ad_comment_google_item_view)
            mainImageId(R.id.adMainImage)
        }
        return GoogleNativeAdRecyclerRenderer(nativeResourceBuilder.build())
    }

}
