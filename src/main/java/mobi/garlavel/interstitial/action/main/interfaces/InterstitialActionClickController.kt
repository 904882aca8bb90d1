package mobi.garlavel.interstitial.action.main.interfaces

/**
 * Told when the main menu is shown and hidden, so that an interstitial on an action can take the
 * menu into account.
 */
interface InterstitialActionClickController {
    fun menuShow()
    fun menuHide()
}
