package co.`milavia`.bricks.ads.miteza.nativead.renderers

import co.`milavia`.bricks.ads.R
import co.`milavia`.bricks.ads.renderers.holders.MiteZaRecyclerMrecHolder.Companion.EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW
import com.common.models.NativeResourcesModelBuilder

/**
 * The feed's in-house MREC model: vertical scroll takes the free-scroll layout, else double native
 * the double layout, else the single one; the MREC frame is the content view of the holder.
 */
internal fun mrecModel(
    builder: NativeResourcesModelBuilder,
    isVerticalScrollEnabled: Boolean,
    isDoubleNativeEnabled: Boolean
): NativeResourcesModelBuilder = builder.run {
    setLayout(
        when {
            isVerticalScrollEnabled -> R.layout.free_scroll_native_ad_mrec
            isDoubleNativeEnabled -> R.layout.double_native_ad_mrec
            else -> R.layout.native_ad_mrec
        }
    )
    addExtra(EXTRA_MITEZA_COMMON_MREC_CONTENT_VIEW, R.id.admMrecAd)
    build()
}
