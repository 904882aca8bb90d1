package mobi.garlavel.interstitial.separatedActivity

import javax.inject.Inject
import javax.inject.Singleton

/** The warm manager while an ad on start runs in a separated activity. */
@Singleton
class RealInterstitialSeparatedActivityWarmManager @Inject constructor() : InterstitialSeparatedActivityWarmManager
