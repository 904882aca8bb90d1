package mobi.garlavel.ads.nativead.placement.feed.vertical.single

import android.content.Context
import com.common.models.VastResourcesModelBuilder
import mobi.garlavel.config.ProjectR

/**
 * Fills a VastResourcesModelBuilder with the view ids, styles, drawables and texts of the in-house
 * VAST ad in the vertical feed.
 */
class VastBuilderFactory : SingleVerticalAbstractRendererBuilderFactory<VastResourcesModelBuilder>() {
    override fun create(context: Context, resources: ProjectR, isHintOverlayEnabled: Boolean): VastResourcesModelBuilder {
        return VastResourcesModelBuilder(resources.nativeAdInHouseVastLayout).apply {
            headerId(resources.nativeAdHeaderTextViewId)
            // Strings are resolved now through the context, so the builder holds text in the
            // context's current locale rather than resource ids.
            headerText(context.getString(resources.nativeAdHeaderTextId))
            headerStyleId(resources.nativeAdHeaderStyleId)
            headerIconImageDrawableId(resources.nativeAdHeaderIconImageDrawableId)
            headerIconView(resources.nativeAdHeaderAvatarViewId)
            nativeRootId(resources.nativeAdRootId)
            // getColor resolves the color now against the context's theme, so a later theme change
            // is not reflected in this builder.
            backgroundColor(context.getColor(resources.nativeVastAdRootBackgroundColorId))
            privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
            iconImageId(resources.nativeAdIconViewId)
            iconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
            // getDimension returns the radius in pixels for this display; for example, 8dp becomes
            // 24f at density 3.
            iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
            titleId(resources.nativeAdTitleViewId)
            textStyleId(resources.nativeAdTitleStyleId)
            titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
            subtitleId(resources.nativeAdSubtitleViewId)
            subtitleStyleId(resources.nativeAdSubtitleStyleId)
            subtitleText(context.getString(resources.nativeAdSubtitleTextId))
            textId(resources.nativeAdTextViewId)
            textStyleId(resources.nativeAdTextMediaStyleId)
            mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)
            overlayGroupId(resources.nativeVastAdOverlayGroup)
            overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
            overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
            overlayCtaId(resources.nativeVastAdOverlayCtaId)
            overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
            overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
            overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
            overlayHintId(resources.nativeVastAdOverlayHintId)
            // With the hint disabled, only the hint view id is set. Its drawable, style and text
            // keep whatever the builder holds by default.
            if (isHintOverlayEnabled) {
                overlayHintDrawableId(resources.nativeVastVerticalAdOverlayHintDrawableId)
                overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
                overlayHintText(context.getString(resources.nativeVastAdOverlayHintStringId))
            }
            videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
            ratingTextId(resources.nativeAdRatingTextViewId)
            ratingTextStyleId(resources.nativeAdRatingTextStyleId)
            callToActionId(resources.nativeAdCallToActionViewId)
            callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
            callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
            callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
            reportIconViewId(resources.verticalScrollReportIconViewId)
            reportIconDrawableRes(resources.verticalScrollReportIconDrawableRes)
            layoutId(resources.nativeAdMiteZaVastFreeScrollLayout)
        }
    }
}
