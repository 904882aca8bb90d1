/*
 * Builds the video media view binder for the comments layout. It maps the root, privacy icon,
 * icon, title, subtitle, media area, overlay, rating and call-to-action elements to view ids,
 * styles, drawables, colors and default texts from the project resource table. Compared with
 * MediaViewBinderFactory it has no header row and no body text view. Its icon fallback is the
 * header icon drawable, and only the hint drawable depends on the hint flag.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import com.mopub.nativeads.MediaViewBinder
import mobi.garlavel.config.ProjectR

class CommentsMediaViewBinderFactory : AbstractNativeRendererBuilderFactory<MediaViewBinder.Builder>() {
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): MediaViewBinder.Builder =
        MediaViewBinder.Builder(resources.nativeAdVastCommentsLayout)
            .apply {
                nativeRootId(resources.nativeAdRootId)
                // Colors are resolved through the context here, so the builder receives a color
                // value rather than a resource id. The same holds for the overlay background color
                // below.
                backgroundColor(context.getColor(resources.nativeVastAdRootBackgroundColorId))
                privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
                iconImageId(resources.nativeAdIconViewId)
                iconDefaultDrawableId(resources.nativeAdHeaderIconImageDrawableId)
                // getDimension converts the dimension resource to pixels for the context's display
                // metrics, giving a float radius.
                iconCornerRadius(context.resources.getDimension(resources.nativeAdIconCornerRadiusId))
                titleId(resources.nativeAdTitleViewId)
                // The title style resource is the one passed to textStyleId in this binder.
                textStyleId(resources.nativeAdTitleStyleId)
                titleDefaultText(context.getString(resources.nativeAdTitleDefaultTextId))
                subtitleId(resources.nativeAdSubtitleViewId)
                subtitleStyleId(resources.nativeAdSubtitleStyleId)
                subtitleText(context.getString(resources.nativeAdSubtitleTextId))
                mediaLayoutId(resources.nativeAdVastMediaLayoutViewId)
                overlayGroupId(resources.nativeVastAdOverlayGroup)
                overlayBackgroundId(resources.nativeVastAdOverlayBackgroundId)
                overlayBackgroundColorId(context.getColor(resources.nativeVastAdOverlayBackgroundColorId))
                overlayCtaId(resources.nativeVastAdOverlayCtaId)
                overlayCtaStyleId(resources.nativeVastAdOverlayCtaStyleId)
                overlayCtaDrawableId(resources.nativeVastAdOverlayCtaDrawableId)
                overlayCtaText(context.getString(resources.nativeVastAdOverlayCtaTextId))
                overlayHintId(resources.nativeVastAdOverlayHintId)
                // With the hint overlay disabled, the hint view id is still set but gets no
                // drawable. This binder never sets a hint style or text, unlike
                // MediaViewBinderFactory.
                if (isHintOverlayEnabled) {
                    overlayHintDrawableId(resources.nativeVastCommentsAdOverlayHintDrawableId)
                }
                videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
                ratingTextId(resources.nativeAdRatingTextViewId)
                ratingTextStyleId(resources.nativeAdRatingTextStyleId)
                callToActionId(resources.nativeAdCallToActionViewId)
                // The call-to-action uses the media variant of its style, the same one
                // MediaViewBinderFactory uses.
                callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
                callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
                callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
            }
}
