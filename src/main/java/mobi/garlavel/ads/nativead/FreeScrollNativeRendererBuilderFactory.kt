/*
 * Builds the free-scroll renderer starting from NativeRendererBuilderFactory's builder, which
 * already holds the common and standard settings. It then adds a report icon, a header row with
 * text, style, icon drawable and avatar view, and a call-to-action drawable. It also sets its own
 * layout, background color, text style and call-to-action style. It extends
 * CommonNativeRendererBuilderFactory but does not call super, so the common settings arrive
 * through NativeRendererBuilderFactory.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.config.ProjectR

class FreeScrollNativeRendererBuilderFactory : CommonNativeRendererBuilderFactory() {
    /**
     * The layout, background color, text style, call-to-action style and icon fallback were
     * already set by NativeRendererBuilderFactory and are set again here with free-scroll or
     * default-icon values.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeRendererBuilder.BuilderBasis =
        NativeRendererBuilderFactory()
            .create(context, resources, isHintOverlayEnabled)
            .setNativeAdLayout(resources.verticalScrollNativeAdLayout)
            .setReportIconViewId(resources.verticalScrollReportIconViewId)
            .setReportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
            .setHeaderViewId(resources.nativeAdHeaderTextViewId)
            .setHeaderText(context.getString(resources.nativeAdHeaderTextId))
            .setHeaderStyleId(resources.nativeAdHeaderStyleId)
            .setHeaderIconDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .setHeaderIconViewId(resources.nativeAdHeaderAvatarViewId)
            .setCallToActionDrawableId(resources.nativeAdCallToActionDrawableId)
            .setBackgroundColor(context.getColor(resources.verticalScrollNativeAdRootBackgroundColorId))
            .setTextStyleId(resources.verticalScrollNativeAdTextStyleId)
            .setCallToActionStyleId(resources.verticalScrollNativeAdCallToActionStyleId)
            .setIconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
}
