package mobi.garlavel.interstitial.action.main.interfaces

/** Shows the loading of an interstitial on an action (or on the feed's button). */
interface InterstitialActionLoadingController
