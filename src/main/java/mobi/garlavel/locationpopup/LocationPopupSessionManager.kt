package mobi.garlavel.locationpopup

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs

/**
 * The location permission popup comes from the app's second launch on, at most once a launch.
 */
@Singleton
class LocationPopupSessionManager @Inject constructor(private val prefs: Prefs) {

    private var shownInSession = false

    val canShowInSession: Boolean
        get() = prefs.has(Prefs.PREF_SECOND_LAUNCH) && !shownInSession

    fun onPopupShown() {
        shownInSession = true
    }
}
