/*
 * Registered with Experiment.abGroups() and enabled whenever isVariantA() returns false.
 */
package app.experiments

import mobi.garlavel.app.settings.entities.Experiment

class NativeAdsInProfileFeeds : Experiment(
    experimentName = "2023_07_17_native_ads_in_profile_feeds_android",
    groups = Experiment.abGroups()
) {
    fun isExperimentEnabled(): Boolean = !isVariantA()
}
