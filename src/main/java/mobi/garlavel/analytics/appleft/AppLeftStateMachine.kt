package mobi.garlavel.analytics.appleft

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Where the user is when the app is left: whether a fullscreen video ad covers the app.
 */
@Singleton
class AppLeftStateMachine @Inject constructor() {

    @Volatile
    var isFullscreenVideoAdShown: Boolean = false
        private set

    fun onFullscreenVideoAdShown() {
        isFullscreenVideoAdShown = true
    }

    fun onFullscreenVideoAdClosed() {
        isFullscreenVideoAdShown = false
    }
}
