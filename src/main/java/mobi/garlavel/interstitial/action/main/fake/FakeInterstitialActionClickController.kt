package mobi.garlavel.interstitial.action.main.fake

import mobi.garlavel.interstitial.action.main.interfaces.InterstitialActionClickController

/**
 * The click controller while the interstitial on an action is off: the menu's showing and hiding
 * count for nothing.
 */
class FakeInterstitialActionClickController : InterstitialActionClickController {

    override fun menuShow() = Unit

    override fun menuHide() = Unit
}
