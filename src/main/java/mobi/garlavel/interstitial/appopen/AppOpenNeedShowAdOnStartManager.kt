package mobi.garlavel.interstitial.appopen

import javax.inject.Inject
import mobi.garlavel.interstitial.NeedShowAdOnStartManager

/** The app-open ad shown over the app's own screen: no separated activity, no cooldown. */
class AppOpenNeedShowAdOnStartManager @Inject constructor() : NeedShowAdOnStartManager {
    override fun saveTimeToSeparatedActivityCooldown() = Unit
}
