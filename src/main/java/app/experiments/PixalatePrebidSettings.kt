/*
 * Exposes its flag as one switch, true in every variant except A.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

class PixalatePrebidSettings : BaseExperiment(
    flagKey = "2024_02_21_pixalate_prebid_android"
) {
    val isEnabled: Boolean get() = !isVariantA()
}
