package mobi.garlavel.inappupdate.criterion

import javax.inject.Inject
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion

/**
 * Whether a section offers the user an app update: the force update popup when it is due.
 */
class AppUpdatesPopupCriterion @Inject constructor(
    private val forceUpdatePopupCriterion: ForceUpdatePopupCriterion
) {

    fun isPopupEnabled(): Boolean = forceUpdatePopupCriterion.isPopupEnabled()
}
