/*
 * Produces the NativeResourcesModelBuilder that DoubleVerticalNativeRendererRegister uses as
 * nativeBuilder, filled from ProjectR IDs and marked for double native rendering.
 */
package mobi.garlavel.ads.nativead.placement.feed.vertical.two_native

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import mobi.garlavel.config.ProjectR

internal class NativeBuilderFactory :
    DoubleVerticalAbstractRendererBuilderFactory<NativeResourcesModelBuilder>() {

    /**
     * The register calls create with two arguments, so isHintOverlayEnabled takes the default
     * declared in DoubleVerticalAbstractRendererBuilderFactory. Each call returns a new builder.
     */
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): NativeResourcesModelBuilder {
        // Most setters store raw resource IDs, but icon corner radius, subtitle text, background
        // color and title default text are resolved through context here. Those values follow that
        // context's configuration, and a missing ID throws Resources.NotFoundException. The last
        // two setters mark every builder from this factory as double native with a double
        // subtitle.
        return NativeResourcesModelBuilder().nativeAdLayoutId(resources.getNativeAdLayoutId())
            .nativeRootId(resources.getNativeAdRootId())
            .iconImageId(resources.getNativeAdIconViewId())
            .iconCornerRadius(context.resources.getDimension(resources.getNativeAdIconCornerRadiusId()))
            .titleId(resources.getNativeAdTitleViewId())
            .subtitleId(resources.getNativeAdSubtitleViewId())
            .subtitleStyleId(resources.getNativeAdSubtitleStyleId())
            .subtitleText(context.getString(resources.getNativeAdSubtitleTextId()))
            .textId(resources.getNativeAdTextViewId())
            .ratingTextId(resources.getNativeAdRatingTextViewId())
            .ratingTextStyleId(resources.getNativeAdRatingTextStyleId())
            .callToActionId(resources.getNativeAdCallToActionViewId())
            .layout(resources.getNativeAdLayout())
            .backgroundColor(context.getColor(resources.getVerticalScrollNativeAdRootBackgroundColorId()))
            .defaultIconImageDrawableId(resources.getNativeAdHeaderIconImageDrawableId())
            .textStyleId(resources.getNativeAdTextStyleId())
            .privacyInformationIconImageId(resources.getNativeAdPrivacyIconViewId())
            .titleDefaultText(context.getString(resources.getNativeAdHeaderTextId()))
            .callToActionStyleId(resources.getNativeAdCallToActionStyleId())
            .setIsDoubleNativeRenderer(true)
            .setIsDoubleSubtitleEnabled(true)
    }
}
