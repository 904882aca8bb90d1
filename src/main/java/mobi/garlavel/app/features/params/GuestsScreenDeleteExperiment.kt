package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.BaseExperiment

/** The experiment of the removal of the guests screen: on in every group but A. */
class GuestsScreenDeleteExperiment : BaseExperiment("android_guests_screen_delete") {
    val isEnabled: Boolean
        get() = !isVariantA
}
