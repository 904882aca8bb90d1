package mobi.garlavel.forceupdate

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

/**
 * Whether the force-update popup is still to be shown: closed once, it stays away until the app
 * is updated (PackageUpdateBroadcastReceiver).
 */
class ForceUpdatePopupPrefsRepository @Inject constructor(private val prefs: Prefs) {

    val shouldShowPopup: Boolean
        get() = prefs.getBoolean(Prefs.SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY, true)

    fun onPopupClosed() {
        prefs.putBoolean(Prefs.SHOULD_SHOW_FORCE_UPDATE_POPUP_KEY, false)
    }
}
