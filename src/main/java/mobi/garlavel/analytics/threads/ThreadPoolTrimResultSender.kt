package mobi.garlavel.analytics.threads

import javax.inject.Inject
import mobi.garlavel.analytics.logs.LogsFacade
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Sends the thread pools' trim results through [LogsFacade]; the after-features startup takes it.
 * UISessionManager starts and stops its collection with the app's show and hide.
 */
class ThreadPoolTrimResultSender @Inject constructor(
    private val logsFacade: LogsFacade,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
) {

    /** Whether the app is shown, so that the pools' trims are collected (UISessionManager). */
    @Volatile
    var isTrimming: Boolean = false
        private set

    fun trim() {
        isTrimming = true
    }

    fun stop() {
        isTrimming = false
    }
}
