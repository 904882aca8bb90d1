/*
 * Fills a native or VAST resources builder from the project's resources for a given layout. The
 * context turns string, color and dimension ids into values when the builder is made, while view,
 * style and drawable ids are passed on as ids. The comments and horizontal feed factories call
 * these with their own layout and flags and return the builder, which each network's provider then
 * finishes. The project's ids must exist in the context's resources, since getString, getColor and
 * getDimension throw Resources.NotFoundException for an unknown id.
 */
package mobi.garlavel.ads.nativead.placement

import android.content.Context
import com.common.models.NativeResourcesModelBuilder
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.config.ProjectR

/**
 * The feed placements' native ad builder: the project's view ids, styles and texts of a native ad
 * in [layoutId] on [backgroundColorId], one of a double native or not. Each network's provider
 * then sets its own layout and extras on it.
 */
fun nativeResourcesBuilder(
    context: Context,
    resources: ProjectR,
    layoutId: Int,
    backgroundColorId: Int,
    isDoubleNative: Boolean = false,
    isDoubleSubtitleEnabled: Boolean = false
): NativeResourcesModelBuilder = NativeResourcesModelBuilder()
    .nativeAdLayoutId(layoutId)
    .layout(layoutId)
    .nativeRootId(resources.nativeAdRootId)
    .iconImageId(resources.nativeAdIconViewId)
    .iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
    .titleId(resources.nativeAdTitleViewId)
    .titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
    .subtitleId(resources.nativeAdSubtitleViewId)
    .subtitleStyleId(resources.nativeAdSubtitleStyleId)
    .subtitleText(context.getString(resources.nativeAdSubtitleTextId))
    .textId(resources.nativeAdTextViewId)
    .textStyleId(resources.nativeAdTextStyleId)
    .ratingTextId(resources.nativeAdRatingTextViewId)
    .ratingTextStyleId(resources.nativeAdRatingTextStyleId)
    .callToActionId(resources.nativeAdCallToActionViewId)
    .callToActionStyleId(resources.nativeAdCallToActionStyleId)
    .privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
    .backgroundColor(context.getColor(backgroundColorId))
    .defaultIconImageDrawableId(resources.nativeAdDefaultIconImageDrawableId)
    .setIsDoubleNativeRenderer(isDoubleNative)
    .setIsDoubleSubtitleEnabled(isDoubleSubtitleEnabled)

/**
 * The feed placements' VAST ad builder: the project's view ids, styles, art and texts of an
 * in-house VAST ad in [layoutId], with the overlay hint ([hintDrawableId]) while it is enabled.
 */
fun vastResourcesBuilder(
    context: Context,
    resources: ProjectR,
    layoutId: Int,
    isHintOverlayEnabled: Boolean,
    hintDrawableId: Int
): VastResourcesModelBuilder = VastResourcesModelBuilder(layoutId).apply {
    // The header text is read once here, so a built model keeps the string of the context it was
    // made with.
    headerId(resources.nativeAdHeaderTextViewId)
    headerText(context.getString(resources.nativeAdHeaderTextId))
    headerStyleId(resources.nativeAdHeaderStyleId)
    headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
    headerIconView(resources.nativeAdHeaderAvatarViewId)
    nativeRootId(resources.nativeAdRootId)
    // The root background always uses the project's VAST background color, unlike
    // nativeResourcesBuilder, where the caller picks the color id.
    backgroundColor(context.getColor(resources.nativeVastAdRootBackgroundColorId))
    privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
    iconImageId(resources.nativeAdIconViewId)
    iconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
    // getDimension gives pixels for the current density; for example, 8dp on a 2.0 density screen
    // gives 16f.
    iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
    titleId(resources.nativeAdTitleViewId)
    titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
    subtitleId(resources.nativeAdSubtitleViewId)
    subtitleStyleId(resources.nativeAdSubtitleStyleId)
    subtitleText(context.getString(resources.nativeAdSubtitleTextId))
    textId(resources.nativeAdTextViewId)
    // The text and call to action use the media style ids, not the plain styles that
    // nativeResourcesBuilder sets.
    textStyleId(resources.nativeAdTextMediaStyleId)
    mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)
    overlayGroupId(resources.nativeVastAdOverlayGroup)
    overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
    // This setter gets the color value resolved by getColor, not the resource id.
    overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
    overlayCtaId(resources.nativeVastAdOverlayCtaId)
    overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
    overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
    overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
    overlayHintId(resources.nativeVastAdOverlayHintId)
    // With the hint disabled, only the hint view id is set.
    if (isHintOverlayEnabled) {
        // The hint drawable comes from the caller, so each placement has its own art; for example,
        // the comments factory passes the comments hint drawable.
        overlayHintDrawableId(hintDrawableId)
        overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
        overlayHintText(context.getString(resources.nativeVastAdOverlayHintStringId))
    }
    // apply returns this same builder, so the providers can still add their layouts and extras
    // after these settings.
    videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
    ratingTextId(resources.nativeAdRatingTextViewId)
    ratingTextStyleId(resources.nativeAdRatingTextStyleId)
    callToActionId(resources.nativeAdCallToActionViewId)
    callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
    callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
    callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
    reportIconViewId(resources.verticalScrollReportIconViewId)
    reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
}
