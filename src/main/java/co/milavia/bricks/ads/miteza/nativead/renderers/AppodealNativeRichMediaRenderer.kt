package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.renderers.MiteZaRecyclerMRECRenderer
import co.`milavia`.bricks.ads.renderers.holders.MiteZaRecyclerMrecHolder.Companion.EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW
import com.common.models.NativeResourcesModelBuilder

/**
 * The in-house Appodeal rich media renderer: the rich media ad is a view of its own (a common
 * MiteZa MREC ad), put into the frame the provider names under [EXTRA_APPODEAL_RICH_MEDIA_VIEW].
 */
class AppodealNativeRichMediaRenderer(nativeResourcesModelBuilder: NativeResourcesModelBuilder) :
    MiteZaRecyclerMRECRenderer(nativeResourcesModelBuilder.addExtra(
        EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW,
        nativeResourcesModelBuilder.extras.getValue(EXTRA_APPODEAL_RICH_MEDIA_VIEW)
    )) {

    companion object {
        const val EXTRA_APPODEAL_RICH_MEDIA_VIEW = "EXTRA_APPODEAL_RICH_MEDIA_VIEW"
    }
}
