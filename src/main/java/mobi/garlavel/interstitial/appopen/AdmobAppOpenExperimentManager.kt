package mobi.garlavel.interstitial.appopen

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/** The app-open ad's unit and load timeout, from its experiment (admobAppOpenSeparatedActivity). */
class AdmobAppOpenExperimentManager @Inject constructor(private val appExperiments: AppExperiments) {

    fun getAdUnit(): String = appExperiments.admobAppOpenSeparatedActivity.adUnit

    fun getTimeOut(): Long = appExperiments.admobAppOpenSeparatedActivity.loadTimeout
}
