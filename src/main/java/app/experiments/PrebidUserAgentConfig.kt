/*
 * Exposes one flag over the groups from Experiment.abGroups(), true exactly when isVariantB() is
 * true.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class PrebidUserAgentConfig : Experiment(
    experimentName = "2022_06_16_prebid_ua_as_in_fs",
    groups = Experiment.abGroups()
) {

    fun isPrebidUaEnabled(): Boolean = isVariantB()
}
