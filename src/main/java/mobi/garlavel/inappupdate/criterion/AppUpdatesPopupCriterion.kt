package mobi.garlavel.inappupdate.criterion

import javax.inject.Inject

/**
 * Whether a section offers the user an app update (the in-app update or the force update popup).
 */
class AppUpdatesPopupCriterion @Inject constructor() {

    fun isPopupEnabled(): Boolean = false
}
