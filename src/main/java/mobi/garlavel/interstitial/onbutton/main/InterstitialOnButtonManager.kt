package mobi.garlavel.interstitial.onbutton.main

/** The interstitial behind the feed's "more memes" button (its module chooses it). */
interface InterstitialOnButtonManager
