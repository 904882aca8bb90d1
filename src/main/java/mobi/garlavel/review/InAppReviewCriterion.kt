package mobi.garlavel.review

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * Whether the in-app store review is to be asked. The review goes through the Play review library,
 * which is not in this build, so it is never asked.
 */
class InAppReviewCriterion @Inject constructor(
    private val prefs: Prefs,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    val isNeedShowInAppReview: Boolean
        get() = false
}
