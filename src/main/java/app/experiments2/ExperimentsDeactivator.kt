/*
 * Reads a comma-separated list of experiment names from the disabled-experiments setting. Unless
 * the guard flag is false or the list is empty, it reports each matching experiment as an inner
 * event. It then deactivates the whole list in ExperimentsRegistry.
 */
package app.experiments2

import app.experiments.holder.AppExperiments
import app.experiments.holder.ExperimentsRegistry
import app.utils.AppLogger
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.settings.analytics.GarlaVelExperimentsAnalytics as ExperimentsAnalytics

class ExperimentsDeactivator(
    private val experimentsAnalytics: ExperimentsAnalytics,
    private val appExperimentsHelper: AppExperiments,
    private val innerEventsTracker: InnerEventsTracker
) {

    fun deactivateListedExperiments() {
        if (!appExperimentsHelper.disabledExperiments.isNotVariantA) {
            return
        }

        val namesExperimentsToDeactivate = appExperimentsHelper.disabledExperiments.deactivatedExperiments
        if (namesExperimentsToDeactivate.isEmpty()) {
            return
        }

        val experiments = experimentsAnalytics.getExperiments()
        // Names are split without trimming, so "a, b" yields " b", which matches no experiment but
        // is still passed to deactivate.
        val namesList = namesExperimentsToDeactivate.split(",")

        // Unknown names are skipped for tracking only; the event value is the experiment's
        // description, or an empty string when there is none.
        namesList.forEach { displayName ->
            val deactivatedExperiment = experiments.find { it.name == displayName }
            if (deactivatedExperiment != null) {
                AppLogger.debug("Experiment $displayName is deactivated")
                val value = ExperimentDescriptions.description(deactivatedExperiment) ?: ""
                innerEventsTracker.trackEvent(deactivatedExperiment.name, value)
            }
        }
        ExperimentsRegistry.deactivate(namesList)
    }
}
