package mobi.garlavel.interstitial.onstart.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.interstitial.onstart.ui.view.InterstitialView

/** What the interstitial on start's screen hands its controller. */
interface InterstitialController {

    fun onViewCreated(view: InterstitialView, lifecycle: Lifecycle)
}
