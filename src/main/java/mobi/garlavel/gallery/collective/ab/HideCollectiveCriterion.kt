package mobi.garlavel.gallery.collective.ab

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * The collective section hidden from the menu: by the experiment hide_collective_android (group B)
 * or by the safe-mode feature of the same name.
 */
class HideCollectiveCriterion @Inject constructor(
    private val prefs: Prefs,
    private val experimentsHelper: GarlaVelAppExperimentsHelper,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun isCollectiveHidden(): Boolean =
        featuresHelper.hideCollective.isEnabled() || experimentsHelper.hideCollective.isVariantB()
}
