/*
 * Holds an on-switch for every variant except A, plus a progress bar duration parameter.
 */
package app.experiments

import mobi.garlavel.ads.AdsExperimentNames
import mobi.garlavel.app.settings.entities.BaseExperiment

class InterstitialProgressBarSettings : BaseExperiment(AdsExperimentNames.INTERSTITIAL_PROGRESS_BAR) {
    val interstitialProgressBarTime: Long by parameter(
        "interstitial_progress_bar_time",
        DEFAULT_INTERSTITIAL_PROGRESS_BAR_TIME_VALUE
    )

    val isEnabled get() = !isVariantA()

    companion object {
        // Fallback for interstitial_progress_bar_time when the experiment gives no value.
        const val DEFAULT_INTERSTITIAL_PROGRESS_BAR_TIME_VALUE = 8000L
    }
}
