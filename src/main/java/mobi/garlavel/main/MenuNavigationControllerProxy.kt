package mobi.garlavel.main

import android.content.Intent
import mobi.garlavel.main.toolbar.ToolbarController

/**
 * The main screen's proxy: an intent opens its screen in place, and the menu takes over the menu
 * button of the screens' toolbars.
 */
class MenuNavigationControllerProxy(private val menuIntentHandler: MenuIntentHandler) : NavigationControllerProxy {

    override fun processStartIntent(intent: Intent) {
        menuIntentHandler.handleIntent(intent)
    }

    override fun attachToolbarController(toolbarController: ToolbarController) {
        menuIntentHandler.attachToolbarController(toolbarController)
    }

    override fun detachToolbarController(toolbarController: ToolbarController) {
        menuIntentHandler.detachToolbarController(toolbarController)
    }
}
