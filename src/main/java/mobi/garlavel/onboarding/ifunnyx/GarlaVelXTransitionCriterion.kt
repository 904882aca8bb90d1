package mobi.garlavel.onboarding.ifunnyx

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/**
 * The transition to the other app (its in-feed element and onboarding screen) is on in group B of
 * its experiment, which also sends the link and whether the screen can be left.
 */
class GarlaVelXTransitionCriterion @Inject constructor(
    private val helper: GarlaVelAppExperimentsHelper
) : Criterion {

    val isEnabled: Boolean
        get() = helper.garlaVelXTransition.isVariantB()

    val link: String
        get() = helper.garlaVelXTransition.link

    val isSoftMode: Boolean
        get() = helper.garlaVelXTransition.isSoftMode
}
