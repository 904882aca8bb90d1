/*
 * Supplies the shared first step for renderer-builder factories. Its create starts a fresh
 * BuilderBasis and sets the layout and root ids, privacy icon, icon and its corner radius, title,
 * subtitle with style and text, body text, rating and call-to-action view ids. Subclasses either
 * call super.create or start from NativeRendererBuilderFactory, then chain their own setters onto
 * the returned builder.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import co.`milavia`.bricks.ads.mopub.nativead.renderers.builders.NativeRendererBuilder
import mobi.garlavel.config.ProjectR

abstract class CommonNativeRendererBuilderFactory :
    AbstractNativeRendererBuilderFactory<NativeRendererBuilder.BuilderBasis>() {
    /**
     * isHintOverlayEnabled is not used by this builder. Strings and dimensions are resolved
     * through the given context at each call.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeRendererBuilder.BuilderBasis =
        NativeRendererBuilder.BuilderBasis()
            // common params
            .setAdLayoutId(resources.nativeAdLayoutId)
            .setNativeRootViewId(resources.nativeAdRootId)
            .setPrivacyIconViewId(resources.nativeAdPrivacyIconViewId)
            .setIconViewId(resources.nativeAdIconViewId)
            .setIconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            .setTitleViewId(resources.nativeAdTitleViewId)
            .setSubtitleViewId(resources.nativeAdSubtitleViewId)
            .setSubtitleStyleId(resources.nativeAdSubtitleStyleId)
            .setSubtitleText(context.getString(resources.nativeAdSubtitleTextId))
            .setTextViewId(resources.nativeAdTextViewId)
            .setRatingTextViewId(resources.nativeAdRatingTextViewId)
            .setRatingTextStyleId(resources.nativeAdRatingTextStyleId)
            .setCallToActionViewId(resources.nativeAdCallToActionViewId)
}
