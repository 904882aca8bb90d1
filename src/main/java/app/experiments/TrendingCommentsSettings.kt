/*
 * Maps the trending comments variant to a thumbnail style: B shows thumbs and C hides them. A, or
 * any other variant, gets the default style.
 */
package app.experiments

import mobi.garlavel.gallery.items.elements.trandingcomments.data.TrendingCommentsType as ThumbStyle
import mobi.garlavel.app.settings.entities.ExperimentSettings

class TrendingCommentsSettings : ExperimentSettings(
        name = "2020_10_29_trending_comments",
        parameters = ExperimentSettings.defaultVariants()
) {

    val thumbStyle: ThumbStyle
    get() = when {
        isVariantB -> ThumbStyle.WITH_THUMB
        isVariantC -> ThumbStyle.WITHOUT_THUMB
        else -> ThumbStyle.DEFAULT
    }
}
