/*
 * Enables the colored nick only for variant B; every other variant leaves it off.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.ExperimentSettings

class InAppColoredNickSettings : ExperimentSettings(
    name = "2019_03_22_in_app_colored_nick_android"
) {

    fun isColoredNickEnabled(): Boolean = isVariantB
}
