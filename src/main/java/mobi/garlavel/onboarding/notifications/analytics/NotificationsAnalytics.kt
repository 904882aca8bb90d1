/*
 * Each method sends one push permission event, always of the SYSTEM type, which keeps these events
 * apart from the frequency page's ONBOARDING-typed ones.
 */
package mobi.garlavel.onboarding.notifications.analytics

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.inner.json.properties.PushPermissionProperties

/** Reports the onboarding's system notifications prompt and its answer as push permission events. */
class NotificationsAnalytics @Inject constructor(private val innerAnalytic: InnerAnalytic) {

    fun onPermissionRequested() {
        innerAnalytic.innerEvents().trackPushPermissionViewed(PushPermissionProperties.Permission.Type.SYSTEM)
    }

    fun onPermissionGranted() {
        innerAnalytic.innerEvents().trackPushPermissionGranted(PushPermissionProperties.Permission.Type.SYSTEM)
    }

    /**
     * A denial is reported as the failed event.
     */
    fun onPermissionDenied() {
        innerAnalytic.innerEvents().trackPushPermissionFailed(PushPermissionProperties.Permission.Type.SYSTEM)
    }
}
