package mobi.garlavel.profile.settings.common.notifications

import javax.inject.Inject
import mobi.garlavel.social.auth.AuthSessionManager

/** A signed-in user's notification settings are the account's (on the server); a guest's are the device's. */
class NotificationSettingsCriterion @Inject constructor(private val authSessionManager: AuthSessionManager) {

    fun isUserSettings(): Boolean = authSessionManager.isAuthorized
}
