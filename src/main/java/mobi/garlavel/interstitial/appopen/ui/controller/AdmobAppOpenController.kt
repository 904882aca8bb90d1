package mobi.garlavel.interstitial.appopen.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.interstitial.appopen.ui.view.AdmobAppOpenView

/** Binds the app-open store to the loader's view for the view's lifecycle. */
interface AdmobAppOpenController {
    fun onViewCreated(view: AdmobAppOpenView, lifecycle: Lifecycle)
}
