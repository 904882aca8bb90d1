package mobi.garlavel.onboarding.notifications.analytics

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties

/**
 * Reports the notifications frequency page: the permission prompt and its answer as the push
 * permission events of the onboarding. The page's launch and the chosen frequency have no inner
 * event of their own.
 */
class NotificationsFrequencyAnalytics @Inject constructor(private val innerAnalytic: InnerAnalytic) {

    fun featureIsLaunched() {
    }

    fun lowNotificationsFrequencyIsChosen() {
    }

    fun mediumNotificationsFrequencyIsChosen() {
    }

    fun highNotificationsFrequencyIsChosen() {
    }

    fun notificationsPermissionIsRequested() {
        innerAnalytic.innerEvents().trackPushPermissionViewed(ONBOARDING)
    }

    fun notificationsArePermitted() {
        innerAnalytic.innerEvents().trackPushPermissionGranted(ONBOARDING)
    }

    fun notificationsAreProhibited() {
        innerAnalytic.innerEvents().trackPushPermissionFailed(ONBOARDING)
    }

    private companion object {
        val ONBOARDING = PushPermissionProperties.Permission.Type.ONBOARDING
    }
}
