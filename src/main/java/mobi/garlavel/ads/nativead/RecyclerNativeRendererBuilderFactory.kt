/*
 * Builds the renderer for ads shown as comment list items, starting from the common settings. Its
 * layout, text appearance and dark blue background are taken directly from the app's R class
 * instead of the project resource table.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import androidx.core.content.ContextCompat
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class RecyclerNativeRendererBuilderFactory : CommonNativeRendererBuilderFactory() {
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeRendererBuilder.BuilderBasis =
        super.create(context, resources, isHintOverlayEnabled)
            .setAdLayoutId(resources.nativeAdLayoutId)
            .setNativeRootViewId(resources.nativeAdLayoutId)
            .setNativeAdLayout(R.layout.native_ad_comment_item_view)
            .setIconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .setTextStyleId(R.style.TextAppearance_GarlaVel_16_18r_w85)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.darkBlue))
}
