package mobi.garlavel.interstitial.separatedActivity

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/** Whether the AdMob interstitial on start runs in its own activity (its experiment's variant). */
class AdmobInterstitialSeparatedActivityConfig @Inject constructor(private val appExperiments: AppExperiments) {
    val isExperimentEnabled: Boolean
        get() = appExperiments.admobInterstitialSeparatedActivity.isNotVariantA
}
