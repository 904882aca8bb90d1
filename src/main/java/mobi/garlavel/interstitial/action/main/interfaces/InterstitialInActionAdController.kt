package mobi.garlavel.interstitial.action.main.interfaces

/** The interstitial shown after a user's action (the activity's ad module chooses it). */
interface InterstitialInActionAdController
