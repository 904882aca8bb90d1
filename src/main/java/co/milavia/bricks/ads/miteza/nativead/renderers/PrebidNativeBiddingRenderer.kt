/*
 * Renders a Prebid static ad. The base renderer binds the shared fields and keeps one Holder per
 * view. This class adds the main image, whose view id comes from the model's mainImageId.
 */
package co.`milavia`.bricks.ads.miteza.nativead.renderers

import android.view.View
import android.widget.ImageView
import co.`milavia`.bricks.ads.miteza.nativead.PrebidStaticNativeAd
import co.`milavia`.bricks.ads.miteza.nativead.holders.BaseNativeViewHolder
import com.bumptech.glide.Glide
import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder

/**
 * The in-house Prebid native renderer: the base renderer's texts and icon, and the ad's main image
 * loaded into the model's main image view.
 */
class PrebidNativeBiddingRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<PrebidStaticNativeAd, PrebidNativeBiddingRenderer.Holder>(nativeResourcesModelBuilder) {

    class Holder : BaseNativeViewHolder() {
        var mainImageView: ImageView? = null

        override fun fillFromResources(view: View, builder: NativeResourcesModelBuilder) {
            super.fillFromResources(view, builder)
            // findViewById gives null if the layout has no view with that id, and bind then stops
            // after the base fields.
            mainImageView = view.findViewById(builder.mainImageId)
        }
    }

    override fun createViewHolder(view: View, nativeResourcesModelBuilder: NativeResourcesModelBuilder) =
        Holder().also { it.fillFromResources(view, nativeResourcesModelBuilder) }

    override fun bind(viewHolder: Holder, nativeAd: PrebidStaticNativeAd) {
        super.bind(viewHolder, nativeAd)
        // Without a main image view, the ad still shows with its texts, icon and background bound.
        val mainImageView = viewHolder.mainImageView ?: return
        // A later load into the same recycled view replaces this request. Unlike bindIcon, this
        // load sets no error drawable.
        Glide.with(mainImageView).load(nativeAd.mainImageUrl).into(mainImageView)
    }

    override fun supports(nativeAd: IBaseNativeAd) = nativeAd is PrebidStaticNativeAd
}
