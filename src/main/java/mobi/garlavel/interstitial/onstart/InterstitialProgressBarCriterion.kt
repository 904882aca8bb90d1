package mobi.garlavel.interstitial.onstart

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/** The horizontal progress bar of the ad loader on start and its time, from its experiment. */
class InterstitialProgressBarCriterion @Inject constructor(private val appExperiments: AppExperiments) {

    val isInterstitialProgressBarEnabled: Boolean
        get() = appExperiments.interstitialProgressBar.isEnabled

    val getInterstitialProgressBarTime: Long
        get() = appExperiments.interstitialProgressBar.interstitialProgressBarTime
}
