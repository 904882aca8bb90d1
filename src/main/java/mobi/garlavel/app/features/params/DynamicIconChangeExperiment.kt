package mobi.garlavel.app.features.params

import mobi.garlavel.app.settings.entities.BaseExperiment

/** The experiment of the change of the launcher icon: on in every group but A. */
class DynamicIconChangeExperiment : BaseExperiment("android_dynamic_icon_change") {
    val isEnabled: Boolean
        get() = !isVariantA
}
