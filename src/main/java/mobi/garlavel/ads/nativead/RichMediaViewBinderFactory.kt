/*
 * Builds a native renderer builder, not a media view binder, from NativeRendererBuilderFactory's
 * standard result. It switches to the VAST layout from R and the VAST root background color, and
 * adds a header row with text, style, icon drawable and avatar view.
 * get<RichMediaViewBinderFactory>() therefore yields a factory producing BuilderBasis.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.R
import mobi.garlavel.config.ProjectR

class RichMediaViewBinderFactory : CommonNativeRendererBuilderFactory() {
    /**
     * The icon fallback, title default text and subtitle text repeat values that
     * NativeRendererBuilderFactory and the common step already set, using the same resource
     * fields.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeRendererBuilder.BuilderBasis =
        NativeRendererBuilderFactory()
            .create(context, resources, isHintOverlayEnabled)
            .setNativeAdLayout(R.layout.native_ad_vast)
            .setIconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .setTitleDefaultText(context.getString(resources.nativeAdHeaderTextId))
            .setSubtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .setBackgroundColor(context.getColor(resources.nativeVastAdRootBackgroundColorId))
            .setHeaderViewId(resources.nativeAdHeaderTextViewId)
            .setHeaderText(context.getString(resources.nativeAdHeaderTextId))
            .setHeaderStyleId(resources.nativeAdHeaderStyleId)
            .setHeaderIconDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            .setHeaderIconViewId(resources.nativeAdHeaderAvatarViewId)
}
