package mobi.garlavel.social.auth.login.email.reset

import javax.inject.Inject
import mobi.garlavel.profile.settings.common.analytics.PasswordResetAnalyticsManager
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The password reset of the sign-in screen's log-in page: the reset request of the email screen
 * (the older EmailPasswordResetActivity), reported to the analytics as asked from the login.
 */
class EmailPasswordResetActivity : mobi.garlavel.social.auth.email.EmailPasswordResetActivity() {

    @Inject
    lateinit var mPasswordResetAnalyticsManager: PasswordResetAnalyticsManager

    override fun requestPasswordReset() {
        // A guest asks here, so no user id goes with it.
        mPasswordResetAnalyticsManager.onPasswordResetRequested(AuthSessionManager.getSession().uid.orEmpty(), "login")
        super.requestPasswordReset()
    }

    companion object {
        @JvmField
        val EMAIL_EXTRA: String = getEmailExtraKey()
    }
}
