package mobi.garlavel.interstitial

import javax.inject.Inject

/**
 * The start's interstitial as the screens see it: whether popups were shown at start (the
 * onboarding counts as such), kept by [AdOnStartManager].
 */
class InterstitialOnStartManager @Inject constructor(
    private val adOnStartManager: AdOnStartManager
) {

    var wasPopupsOnStart: Boolean
        get() = adOnStartManager.wasPopupsOnStart
        set(value) = adOnStartManager.setWasPopupsOnStart(value)
}
