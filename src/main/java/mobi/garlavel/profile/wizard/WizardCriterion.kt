package mobi.garlavel.profile.wizard

import javax.inject.Inject
import mobi.garlavel.social.auth.AuthSessionManager

/** Whether the signed-in account still has to be set up (the server's need_account_setup). */
class WizardCriterion @Inject constructor(
    private val authSessionManager: AuthSessionManager
) {
    val isWizardNeedShow: Boolean
        get() = authSessionManager.authSession.let { it.isValid && it.isNeedAccountSetup }
}
