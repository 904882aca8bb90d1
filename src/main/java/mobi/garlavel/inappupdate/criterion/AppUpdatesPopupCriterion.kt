package mobi.garlavel.inappupdate.criterion

import javax.inject.Inject
import mobi.garlavel.forceupdate.ForceUpdateCriterion
import mobi.garlavel.forceupdate.ForceUpdatePopupCriterion

/**
 * Whether a section offers the user an app update: the in-app update when the backend has that
 * flow on, else the force update popup when the backend asks for the update and it is due.
 */
class AppUpdatesPopupCriterion @Inject constructor(
    private val inAppUpdatesCriterion: InAppUpdatesCriterion,
    private val forceUpdateCriterion: ForceUpdateCriterion,
    private val inAppUpdatesPopupCriterion: InAppUpdatesPopupCriterion,
    private val forceUpdatePopupCriterion: ForceUpdatePopupCriterion
) {

    fun isPopupEnabled(): Boolean = when {
        inAppUpdatesCriterion.isEnabled -> inAppUpdatesPopupCriterion.isPopupEnabled()
        forceUpdateCriterion.isForceUpdateEnabled -> forceUpdatePopupCriterion.isPopupEnabled()
        else -> false
    }
}
