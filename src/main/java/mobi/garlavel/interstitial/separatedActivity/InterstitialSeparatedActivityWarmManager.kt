package mobi.garlavel.interstitial.separatedActivity

/** Keeps the separated activities' ads on start warm (the ads module chooses it). */
interface InterstitialSeparatedActivityWarmManager
