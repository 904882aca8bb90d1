package mobi.garlavel.onboarding.notifications.domain.repository

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.onboarding.notifications.ui.model.PermissionState

/**
 * Keeps the user's answer to the notifications prompt in the prefs
 * ([Prefs.PREF_POST_NOTIFICATIONS_PERMISSION_STATE]); nothing answered reads as NOT_GRANTED.
 */
class PostNotificationsPermissionStateRepository @Inject constructor(private val prefs: Prefs) {

    fun getState(): PermissionState {
        val name = prefs.getString(Prefs.PREF_POST_NOTIFICATIONS_PERMISSION_STATE, null)
        return PermissionState.values().firstOrNull { it.name == name } ?: PermissionState.NOT_GRANTED
    }

    fun saveState(state: PermissionState) {
        prefs.putString(Prefs.PREF_POST_NOTIFICATIONS_PERMISSION_STATE, state.name)
    }
}
