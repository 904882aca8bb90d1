package mobi.garlavel.app.settings.entities.experiments

import mobi.garlavel.app.settings.entities.GarlaVelExperiment
import mobi.garlavel.gallery.items.elements.trandingcomments.data.TrendingCommentsType

open class TrendingComments : GarlaVelExperiment("2020_10_29_trending_comments", allPossibleVariants = GarlaVelExperiment.A_B_C) {

    /**
     * B shows trending comments with the author's thumb and C without it; A and any other
     * variant keep the usual view.
     */
    val trendingCommentsType: TrendingCommentsType
        get() = when {
            isVariantB() -> TrendingCommentsType.WITH_THUMB
            isVariantC() -> TrendingCommentsType.WITHOUT_THUMB
            else -> TrendingCommentsType.DEFAULT
        }
}
