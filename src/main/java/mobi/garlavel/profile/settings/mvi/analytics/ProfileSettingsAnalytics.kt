package mobi.garlavel.profile.settings.mvi.analytics

import javax.inject.Inject
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager

/** The settings screen's events, with the screen the settings were opened from. */
class ProfileSettingsAnalytics @Inject constructor(
    private val source: String?,
    private val passwordResetAnalyticsManager: PasswordResetAnalyticsManager
) {
    fun passwordResetTapped(userId: String) {
        passwordResetAnalyticsManager.onPasswordResetRequested(userId, source ?: "settings")
    }
}
