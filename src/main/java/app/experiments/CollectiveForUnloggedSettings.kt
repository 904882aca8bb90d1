/*
 * Wraps its flag as one switch, true only for variant B.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class CollectiveForUnloggedSettings : BaseExperiment(
    flagKey = "2020_06_29_collective_for_unlogged"
) {
    val isEnabled: Boolean get() = isVariantB()
}
