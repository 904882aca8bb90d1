/*
 * Builds the standard native-ad renderer on top of CommonNativeRendererBuilderFactory's settings.
 * It adds the standard layout, background color, header icon fallback, body text style and
 * call-to-action style. FreeScrollNativeRendererBuilderFactory and RichMediaViewBinderFactory both
 * start from this result.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.config.ProjectR

class NativeRendererBuilderFactory : CommonNativeRendererBuilderFactory() {
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeRendererBuilder.BuilderBasis =
        super.create(context, resources, isHintOverlayEnabled)
            .setNativeAdLayout(resources.nativeAdLayout)
            .setBackgroundColor(context.getColor(resources.nativeAdRootBackgroundColorId))
            .setIconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .setTextStyleId(resources.nativeAdTextStyleId)
            .setTitleStyleId(resources.nativeAdHeaderStyleId)
            .setTitleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .setCallToActionStyleId(resources.nativeAdCallToActionStyleId)
}
