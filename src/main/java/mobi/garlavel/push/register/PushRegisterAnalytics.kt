/*
 * Turns push token events into analytics. Creation and update events go to the inner events
 * tracker with the installation id and the application id, while a failed update job is written as
 * one text line to the analytics log.
 */
package mobi.garlavel.push.register

import javax.inject.Inject
import mobi.garlavel.BuildConfig
import mobi.garlavel.analytics.answers.AnalyticsWrapper
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.installation.InstallationRepository

/**
 * Reports the push token the app registers: a first token, a new one, or a failed registration.
 */
class PushRegisterAnalytics @Inject constructor(
    private val tracker: InnerEventsTracker,
    private val repository: InstallationRepository
) {

    fun trackTokenCreated(token: String, fromFcm: Boolean) {
        tracker.trackTokenCreate(token, platform(fromFcm), repository.installationId, BuildConfig.APPLICATION_ID)
    }

    fun trackTokenUpdated(token: String, fromFcm: Boolean) {
        tracker.trackTokenUpdate(null, token, repository.installationId ?: "", BuildConfig.APPLICATION_ID)
    }

    fun trackTokenUpdateJobFailed(message: String, fromFcm: Boolean) {
        // For example, fromFcm true and the message "timeout" log "push_token_update_failed_fcm:
        // timeout".
        AnalyticsWrapper.log("push_token_update_failed_${platform(fromFcm)}: $message")
    }

    /**
     * Any source other than FCM is reported as "other".
     */
    private fun platform(fromFcm: Boolean) = if (fromFcm) "fcm" else "other"
}
