package mobi.garlavel.main

import android.content.Intent
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.main.toolbar.ToolbarController

/**
 * The proxy of an activity other than the main screen: an intent starts its activity, and there
 * is no menu to share the toolbar with.
 */
class NonMenuNavigationControllerProxy(private val activity: GarlaVelActivity) : NavigationControllerProxy {

    override fun processStartIntent(intent: Intent) {
        activity.startActivity(intent)
    }

    override fun attachToolbarController(toolbarController: ToolbarController) {
    }

    override fun detachToolbarController(toolbarController: ToolbarController) {
    }
}
