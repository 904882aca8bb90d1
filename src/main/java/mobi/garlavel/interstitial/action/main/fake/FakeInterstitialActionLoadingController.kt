package mobi.garlavel.interstitial.action.main.fake

import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionLoadingController

/** The loading controller while the interstitial on an action is off: it shows nothing. */
class FakeInterstitialActionLoadingController : InterstitialActionLoadingController
