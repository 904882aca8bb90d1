package mobi.garlavel.privacy.common

import javax.inject.Inject
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.ccpa.IabCcpaPrivacyDialogFragment

/**
 * The consent dialog a state asks for: the CCPA dialog where the CCPA applies and is not accepted
 * (or, from the settings, whenever it applies, to review it); null when no dialog of the app
 * fits. The GDPR and LGPD dialogs are not in the app yet (README).
 */
class PrivacyDialogFragmentFactory @Inject constructor() {

    fun createPrivacyDialog(state: PrivacyState, fromSettings: Boolean = false): PrivacyDialogFragment? = when {
        state.isCcpaApplicable == true && (fromSettings || state.isCcpaAccepted != true) -> IabCcpaPrivacyDialogFragment()
        else -> null
    }
}
