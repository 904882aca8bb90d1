package mobi.garlavel.interstitial.separatedActivity.max

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

/**
 * The MAX interstitial on start in its separated activity: on with its experiment; the start of its
 * cooldown (the last shown or failed ad) is kept in the app's prefs.
 */
class MaxInterstitialSeparatedActivityConfig @Inject constructor(
    private val helper: GarlaVelAppExperimentsHelper,
    private val prefs: Prefs
) {
    val isMaxInterstitialEnabled: Boolean
        get() = helper.maxInterstitialOnStart.isExperimentEnabled()

    val isCooldownPassed: Boolean
        get() = System.currentTimeMillis() - prefs.getLong(COOLDOWN_START_KEY, 0L) >= helper.maxInterstitialOnStart.coolDownPeriod

    fun saveCooldownStart() {
        prefs.putLong(COOLDOWN_START_KEY, System.currentTimeMillis())
    }

    private companion object {
        const val COOLDOWN_START_KEY = "prefs.max_interstitial.separated_activity.cooldown_start"
    }
}
