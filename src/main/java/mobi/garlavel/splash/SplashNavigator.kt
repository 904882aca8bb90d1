package mobi.garlavel.splash

import android.content.Intent
import javax.inject.Inject

/**
 * Goes on from a screen of the start (such as the new-user classifier) to where the app was opened
 * for: the intent the splash handed on, or the main screen when there is none.
 */
class SplashNavigator @Inject constructor(
    private val startIntentHandler: StartIntentHandler
) {

    fun openNext(nextIntent: Intent?) {
        startIntentHandler.processIntent(nextIntent ?: Intent())
    }
}
