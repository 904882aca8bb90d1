package mobi.garlavel.interstitial.action.criterions

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

/**
 * The interstitial after a user's action: on in variant B with an ad unit, every
 * [actionsCount]-th action.
 */
@Singleton
class InterstitialActionCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) : Criterion {

    val isEnabled: Boolean
        get() = experimentsHelper.interstitialAction.let { it.isVariantB() && it.adUnit.isNotEmpty() }

    val adUnit: String
        get() = experimentsHelper.interstitialAction.adUnit

    val actionsCount: Int
        get() = experimentsHelper.interstitialAction.actionsCount.toInt().coerceAtLeast(1)
}
