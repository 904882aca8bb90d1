package mobi.garlavel.dialog.user.data

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

/**
 * What the new-user classifier learned about the user: whether they called themselves new. The
 * answer is kept in the prefs; until the classifier has run it is unknown (null).
 */
class UserDataRepository @Inject constructor(private val prefs: Prefs) {

    fun isNewUser(): Boolean? =
        if (prefs.contains(Prefs.PREF_IS_NEW_USER)) prefs.getBoolean(Prefs.PREF_IS_NEW_USER, false) else null

    fun setNewUser(isNewUser: Boolean) {
        prefs.putBoolean(Prefs.PREF_IS_NEW_USER, isNewUser)
    }
}
