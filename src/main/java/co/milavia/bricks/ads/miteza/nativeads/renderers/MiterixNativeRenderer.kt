package co.`milavia`.bricks.ads.miteza.nativeads.renderers

import co.`milavia`.bricks.ads.renderers.MiteZaRecyclerMRECRenderer
import co.`milavia`.bricks.ads.renderers.holders.MiteZaRecyclerMrecHolder.Companion.EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW
import com.common.models.NativeResourcesModelBuilder

/**
 * The in-house Miterix MREC renderer: the Miterix MREC is a common MiteZa MREC ad, whose view goes
 * into the frame the provider names under [EXTRA_MITERIX_MREC_VIEW].
 */
class MiterixNativeRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    MiteZaRecyclerMRECRenderer(nativeResourcesModelBuilder.addExtra(
        EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW,
        nativeResourcesModelBuilder.extras.getValue(EXTRA_MITERIX_MREC_VIEW)
    )) {

    companion object {
        const val EXTRA_MITERIX_MREC_VIEW = "EXTRA_MITERIX_MREC_VIEW"
    }
}
