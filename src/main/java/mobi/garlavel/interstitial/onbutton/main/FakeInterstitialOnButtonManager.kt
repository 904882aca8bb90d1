package mobi.garlavel.interstitial.onbutton.main

/** The manager while the interstitial's button is off: no button, no interstitial. */
class FakeInterstitialOnButtonManager : InterstitialOnButtonManager
