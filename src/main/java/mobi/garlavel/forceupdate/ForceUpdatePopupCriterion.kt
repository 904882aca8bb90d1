package mobi.garlavel.forceupdate

import javax.inject.Inject
import mobi.garlavel.inappupdate.criterion.InAppUpdatesCriterion
import mobi.garlavel.terms.model.UserUISessionDataManager

/**
 * Whether a section shows the force-update popup: the backend asks for the update, the in-app
 * update flow is off, no session popup was shown in this UI session and the popup was not closed.
 */
class ForceUpdatePopupCriterion @Inject constructor(
    private val userUISessionDataManager: UserUISessionDataManager,
    private val prefsRepository: ForceUpdatePopupPrefsRepository,
    private val forceUpdateCriterion: ForceUpdateCriterion,
    private val inAppUpdatesCriterion: InAppUpdatesCriterion
) {

    fun isPopupEnabled(): Boolean = forceUpdateCriterion.isForceUpdateEnabled &&
        !inAppUpdatesCriterion.isEnabled &&
        !userUISessionDataManager.isSessionBasedPopupShown &&
        prefsRepository.shouldShowPopup
}
