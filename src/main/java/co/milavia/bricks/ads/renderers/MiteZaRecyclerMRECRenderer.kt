/*
 * Binds MiteZa common MREC ads into recycler items. The holder is built from the resource builder.
 * bind() adds the ad's own view into the holder's content container and keeps a reference to it on
 * the holder. onClear() detaches that view and drops the reference, so it relies on bind having
 * run first. supports() limits the renderer to MiteZaCommonMRECStaticAd instances.
 */
package co.`milavia`.bricks.ads.renderers

import android.view.View
import co.`milavia`.bricks.ads.miteza.nativead.renderers.BaseNativeRenderer
import co.`milavia`.bricks.ads.renderers.holders.MiteZaRecyclerMrecHolder
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.common.interfaces.IBaseNativeAd
import com.common.models.NativeResourcesModelBuilder
import com.miteza.native_ad.MiteZaCommonMRECStaticAd

/**
 * Recycler MREC renderer for MiteZa common MREC ads
 */

open class MiteZaRecyclerMRECRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    BaseNativeRenderer<MiteZaCommonMRECStaticAd, MiteZaRecyclerMrecHolder>(nativeResourcesModelBuilder) {

    override fun bind(viewHolder: MiteZaRecyclerMrecHolder, nativeAd: MiteZaCommonMRECStaticAd) {
        super.bind(viewHolder, nativeAd)

        // The apply block saves the ad view on the holder before it is added, which is what lets
        // onClear find and detach it later.
        viewHolder.contentAdView.addView(nativeAd.miteZaView.apply {
            viewHolder.miteZaCommonMRECView = this
        })

        viewHolder.titleView?.visibility = View.VISIBLE
        viewHolder.iconImageView?.visibility = View.VISIBLE
    }

    override fun onClear(view: View, nativeAd: IBaseNativeAd) {
        val viewHolder = getViewHolder(view)

        ViewUtils.removeFromParent(viewHolder.miteZaCommonMRECView)
        viewHolder.miteZaCommonMRECView = null
    }

    override fun createViewHolder(
        view: View,
        nativeResourcesModelBuilder: NativeResourcesModelBuilder
    ) = MiteZaRecyclerMrecHolder.fromViewBinder(view, nativeResourcesModelBuilder)

    /**
     * Only MiteZa common MREC ads are bound by this renderer.
     */
    override fun supports(nativeAd: IBaseNativeAd) = nativeAd is MiteZaCommonMRECStaticAd

}
