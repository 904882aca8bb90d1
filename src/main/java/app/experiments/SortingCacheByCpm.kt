/*
 * Uses the groups from Experiment.abGroups() and counts as enabled whenever isVariantA() returns
 * false.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class SortingCacheByCpm : Experiment(
    experimentName = "2022_11_11_sorting_cache_by_cpm_android",
    groups = Experiment.abGroups()
) {

    fun isExperimentEnabled(): Boolean = !isVariantA()
}
