package mobi.garlavel.profile.settings.common.analytics

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic

/**
 * Reports that the user asked for a password reset, with the screen it was asked from.
 */
class PasswordResetAnalyticsManager @Inject constructor(private val analytic: InnerAnalytic) {

    fun onPasswordResetRequested(userId: String, openedFrom: String) {
        analytic.innerEvents().trackPasswordResetTapped(userId, openedFrom)
    }
}
