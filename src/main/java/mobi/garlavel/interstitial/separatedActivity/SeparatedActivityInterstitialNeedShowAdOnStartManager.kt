package mobi.garlavel.interstitial.separatedActivity

import app.experiments.holder.AppExperiments
import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.interstitial.NeedShowAdOnStartManager

/**
 * The AdMob interstitial in its separated activity: shown on start while its experiment is on, once
 * the experiment's cooldown after the last shown (or failed) ad has passed. The time is kept in the
 * app's prefs, so the cooldown outlives the process.
 */
class SeparatedActivityInterstitialNeedShowAdOnStartManager @Inject constructor(
    private val appExperiments: AppExperiments,
    private val separatedActivityConfig: AdmobInterstitialSeparatedActivityConfig,
    private val prefs: Prefs
) : NeedShowAdOnStartManager {

    val isNeedShowAd: Boolean
        get() = separatedActivityConfig.isExperimentEnabled &&
            System.currentTimeMillis() - prefs.getLong(COOLDOWN_START_KEY, 0L) >= appExperiments.admobInterstitialSeparatedActivity.coolDownPeriod

    override fun saveTimeToSeparatedActivityCooldown() {
        prefs.putLong(COOLDOWN_START_KEY, System.currentTimeMillis())
    }

    private companion object {
        const val COOLDOWN_START_KEY = "prefs.interstitial.separated_activity.cooldown_start"
    }
}
