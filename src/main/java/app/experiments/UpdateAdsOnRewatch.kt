/*
 * Built on the groups from Experiment.abGroups(); isExperimentEnabled() is the negation of
 * isVariantA().
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class UpdateAdsOnRewatch : Experiment(
    experimentName = "2022_11_14_update_ads_on_rewatch_android",
    groups = Experiment.abGroups()
) {
    fun isExperimentEnabled(): Boolean = !isVariantA()
}
