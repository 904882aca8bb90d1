/*
 * Declares an experiment with one string parameter, list_exp_deactivated, that defaults to empty,
 * plus a flag that inverts isVariantA().
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

open class DeactivatedExperimentsSetting : BaseExperiment(
    id = "2023_04_21_deactivate_exp_android",
    default = BaseExperiment.defaultValue()
) {

    open val deactivatedExperiments: String by parameter("list_exp_deactivated", "")

    open val isNotVariantA: Boolean
        get() = !isVariantA()

    private companion object
}
