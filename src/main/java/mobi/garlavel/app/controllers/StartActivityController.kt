/*
 * Handles a launch without a splash screen. On creation and on every new intent, it refreshes or
 * drains the activity's intent into the open-source controller. If that throws, it substitutes a
 * root menu intent and retries, then passes the resulting intent to the start intent handler.
 */
package mobi.garlavel.app.controllers

import android.content.Intent
import android.os.Bundle
import co.`milavia`.bricks.Assert
import mobi.garlavel.app.AppOpenSourceController
import mobi.garlavel.app.Navigator
import mobi.garlavel.gallery.recommended.RootMenuItemProvider
import mobi.garlavel.splash.StartActivity
import mobi.garlavel.splash.StartIntentHandler

class StartActivityController(
    private val startActivity: StartActivity
) : ActivityAppInitAwaitController() {

    private val startIntentHandler: StartIntentHandler by lazy {
        startActivity.startIntentHandler.get()
    }
    private val rootMenuItemProvider: RootMenuItemProvider by lazy {
        startActivity.rootMenuItemProvider.get()
    }
    private val openSourceController: AppOpenSourceController by lazy {
        startActivity.openSourceController.get()
    }

    override fun onCreateController(savedInstanceState: Bundle?) {
        super.onCreateController(savedInstanceState)
        handleStartIntent(savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Passing null always takes the refresh branch, and the activity's current intent is what
        // gets processed.
        handleStartIntent(null)
    }

    private fun handleStartIntent(savedInstanceState: Bundle?) {
        try {
            refreshOrDrainIntent(savedInstanceState)
        } catch (throwable: Throwable) {
            // Reports the failing intent and replaces it with a root menu intent. The retry below
            // is not guarded, so a second failure propagates.
            Assert.fail(startActivity.intent.toString(), throwable)
            startActivity.intent = Navigator.navigateToMenu(startActivity, rootMenuItemProvider.provideRootMainMenuItem())
            refreshOrDrainIntent(savedInstanceState)
        }
        // Reached only after the open-source controller has accepted the intent, whether the
        // original or the fallback.
        startIntentHandler.processIntent(startActivity.intent)
    }

    /**
     * A null bundle means a fresh start and refreshes the controller; a restored instance drains
     * it instead.
     */
    private fun refreshOrDrainIntent(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            openSourceController.refreshIntent(startActivity.intent)
        } else {
            openSourceController.drainIntent(startActivity.intent)
        }
    }
}
