package mobi.garlavel.terms.model

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Whether a popup that is shown once a UI session (e.g. the force-update popup) has been shown in
 * this one, so that no second one follows it in the same session.
 */
@Singleton
class UserUISessionDataManager @Inject constructor() {

    var isSessionBasedPopupShown: Boolean = false
        private set

    fun onSessionBasedPopupShown() {
        isSessionBasedPopupShown = true
    }

    /** A new UI session may show its popup again. */
    fun onSessionExpired() {
        isSessionBasedPopupShown = false
    }
}
