package mobi.garlavel.gallery.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Whether a user who is not signed in may smile: the backend's anonymous_smiles feature, or the
 * smiles_for_unlogged_android experiment's group B.
 */
class AnonSmilesCriterion @Inject constructor(
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    val isAnonSmilesEnabled: Boolean
        get() = featuresHelper.anonymousSmiles.isEnabled() || experimentsHelper.smilesForUnlogged.isVariantB()
}
