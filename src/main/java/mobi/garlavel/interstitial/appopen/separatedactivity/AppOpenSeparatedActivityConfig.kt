package mobi.garlavel.interstitial.appopen.separatedactivity

import app.experiments.holder.AppExperiments
import javax.inject.Inject

/** Whether the app-open ad on start runs in its own activity (its experiment's variant). */
class AppOpenSeparatedActivityConfig @Inject constructor(private val appExperiments: AppExperiments) {
    val isExperimentEnabled: Boolean
        get() = appExperiments.admobAppOpenSeparatedActivity.isNotVariantA
}
