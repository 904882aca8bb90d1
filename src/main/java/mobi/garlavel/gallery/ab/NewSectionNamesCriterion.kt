package mobi.garlavel.gallery.ab

import javax.inject.Inject
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The new names of the feed sections (experiment new_section_names_android, group B).
 */
class NewSectionNamesCriterion @Inject constructor(
    private val experimentsHelper: GarlaVelAppExperimentsHelper
) {

    val isNewSectionNamesEnabled: Boolean
        get() = experimentsHelper.newSectionNames.isVariantB()

    val isFeatureEnabled: Boolean
        get() = isNewSectionNamesEnabled
}
