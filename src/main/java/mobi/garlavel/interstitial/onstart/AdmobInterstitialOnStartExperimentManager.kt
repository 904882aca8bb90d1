package mobi.garlavel.interstitial.onstart

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/** The AdMob interstitial on start's experiment (admobInterstitialSeparatedActivity): its unit and load timeout. */
class AdmobInterstitialOnStartExperimentManager @Inject constructor(private val appExperiments: AppExperiments) {

    fun getAdUnit(): String = appExperiments.admobInterstitialSeparatedActivity.adUnit

    fun getTimeOut(): Long = appExperiments.admobInterstitialSeparatedActivity.loadTimeout
}
