package mobi.garlavel.interstitial.action.main.real

import javax.inject.Inject
import mobi.garlavel.interstitial.action.main.interfaces.InterstitialInActionAdController

/**
 * Stand-in for the interstitial ad after a user's action (an ad service, which the app doesn't
 * rebuild): the share sheet's actions hold it, and it shows no ad.
 */
class RealInterstitialInActionAdController @Inject constructor() : InterstitialInActionAdController
