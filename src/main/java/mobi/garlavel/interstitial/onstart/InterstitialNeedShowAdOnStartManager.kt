package mobi.garlavel.interstitial.onstart

import javax.inject.Inject
import mobi.garlavel.interstitial.NeedShowAdOnStartManager

/** The interstitial on start shown in the app's own screen: no separated activity, no cooldown. */
class InterstitialNeedShowAdOnStartManager @Inject constructor() : NeedShowAdOnStartManager {
    override fun saveTimeToSeparatedActivityCooldown() = Unit
}
