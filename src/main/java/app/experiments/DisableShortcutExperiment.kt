/*
 * Declares a parameterless experiment whose isNotVariantA flag negates isVariantA().
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

open class DisableShortcutExperiment :
    BaseExperiment(id = "2022_07_21_disable_shortcut_2") {
    open val isNotVariantA: Boolean
        get() = !isVariantA()
}
