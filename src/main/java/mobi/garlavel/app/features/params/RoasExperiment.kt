package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.BaseExperiment

/** The experiment of the ROAS events: on in every group but A. */
class RoasExperiment : BaseExperiment("android_roas") {
    val isEnabled: Boolean
        get() = !isVariantA
}
