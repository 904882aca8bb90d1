package mobi.garlavel.interstitial.separatedActivity.max

import javax.inject.Inject
import mobi.garlavel.interstitial.NeedShowAdOnStartManager
import mobi.garlavel.interstitial.separatedActivity.InterstitialSeparatedActivityWarmManager

/**
 * The MAX interstitial in its separated activity: shown on start while its experiment is on and its
 * cooldown has passed.
 */
class MaxInterstitialNeedShowManager @Inject constructor(
    private val config: MaxInterstitialSeparatedActivityConfig,
    private val interstitialSeparatedActivityWarmManager: InterstitialSeparatedActivityWarmManager
) : NeedShowAdOnStartManager {

    val isNeedShowAd: Boolean
        get() = config.isMaxInterstitialEnabled && config.isCooldownPassed

    override fun saveTimeToSeparatedActivityCooldown() {
        config.saveCooldownStart()
    }
}
