package mobi.garlavel.interstitial.onstart

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/** The AdMob interstitial on start's experiment (admobInterstitialSeparatedActivity). */
class AdmobInterstitialOnStartExperimentManager @Inject constructor(private val appExperiments: AppExperiments)
