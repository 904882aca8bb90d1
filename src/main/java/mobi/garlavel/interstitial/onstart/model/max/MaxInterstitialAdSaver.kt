package mobi.garlavel.interstitial.onstart.model.max

import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the loaded MAX interstitial on start until it is shown. */
@Singleton
class MaxInterstitialAdSaver @Inject constructor()
