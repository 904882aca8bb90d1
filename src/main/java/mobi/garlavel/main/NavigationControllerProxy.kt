package mobi.garlavel.main

import android.content.Intent
import mobi.garlavel.main.toolbar.ToolbarController

/**
 * How a screen's parts open another screen and share the screen's toolbar with the activity: on
 * the main screen the intent is handled in place (its menu item or section opens), on any other
 * activity it starts its activity.
 */
interface NavigationControllerProxy {

    fun processStartIntent(intent: Intent)

    /** The main screen's menu takes over the menu button of the screen's toolbar. */
    fun attachToolbarController(toolbarController: ToolbarController)

    fun detachToolbarController(toolbarController: ToolbarController)
}
