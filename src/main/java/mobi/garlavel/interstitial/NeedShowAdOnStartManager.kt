package mobi.garlavel.interstitial

/**
 * Decides whether an ad is shown on start; an ad that was shown, or failed, starts the separated
 * activity's cooldown.
 */
interface NeedShowAdOnStartManager {
    fun saveTimeToSeparatedActivityCooldown()
}
