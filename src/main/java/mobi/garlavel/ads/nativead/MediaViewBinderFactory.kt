/*
 * Builds the standard VAST video media view binder. Starting from the VAST layout, it maps header,
 * root, privacy icon, icon, title, subtitle, body text, media area, overlay, rating and
 * call-to-action elements to view ids, styles, drawables, colors and default texts from the
 * project resource table. Strings, colors and dimensions are resolved through the given context
 * each time create runs. FreeScrollMediaViewBinderFactory takes this builder and adds to it, so
 * changes here also reach the free-scroll binder.
 */
package mobi.garlavel.ads.nativead

import android.content.Context
import com.mopub.nativeads.MediaViewBinder
import mobi.garlavel.config.ProjectR

class MediaViewBinderFactory : AbstractNativeRendererBuilderFactory<MediaViewBinder.Builder>() {
    override fun create(
        context: Context,
        resources: ProjectR,
        isHintOverlayEnabled: Boolean
    ): MediaViewBinder.Builder =
        MediaViewBinder.Builder(resources.nativeAdVastLayout)
            .apply {
                // The header row is set only in this binder, not in the comments binder.
                headerId(resources.nativeAdHeaderTextViewId)
                headerText(context.getString(resources.nativeAdHeaderTextId))
                headerStyle(resources.nativeAdHeaderStyleId)
                headerIconDrawable(resources.nativeAdHeaderIconImageDrawableId)
                headerIconView(resources.nativeAdHeaderAvatarViewId)
                nativeRootId(resources.nativeAdRootId)
                // Color resources are turned into color values through the context before they
                // reach the builder. The same holds for the overlay background color.
                backgroundColor(context.getColor(resources.nativeVastAdRootBackgroundColorId))
                privacyInformationIconImageId(resources.nativeAdPrivacyIconViewId)
                iconImageId(resources.nativeAdIconViewId)
                // The icon fallback here is the default icon drawable, whereas the comments binder
                // falls back to the header icon drawable.
                iconDefaultDrawableId(resources.nativeAdDefaultIconImageDrawableId)
                // getDimension returns the corner radius in pixels as a float for the context's
                // display metrics.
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
                // When the flag is false, the hint view id from the line above is still set, but
                // the hint gets no drawable, style or text. Callers that omit the flag get true
                // from the abstract create default.
                if (isHintOverlayEnabled) {
                    overlayHintDrawableId(resources.nativeVastAdOverlayHintDrawableId)
                    overlayHintStyleId(resources.nativeVastAdOverlayHintStyleId)
                    overlayHintText(context.getString(resources.nativeVastAdOverlayHintStringId))
                }
                // The play drawable, rating and call-to-action settings below are shared with the
                // comments binder, using the same resource fields.
                videoPlayDrawableId(resources.nativeVastAdPlayDrawableId)
                ratingTextId(resources.nativeAdRatingTextViewId)
                ratingTextStyleId(resources.nativeAdRatingTextStyleId)
                callToActionId(resources.nativeAdCallToActionViewId)
                callToActionStyleId(resources.nativeAdCallToActionMediaStyleId)
                callToActionDrawableId(resources.nativeAdCallToActionDrawableId)
                callToActionDefaultText(context.getString(resources.nativeAdCallToActionDefaultTextId))
            }
}
