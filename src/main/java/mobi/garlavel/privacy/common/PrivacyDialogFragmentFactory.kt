package mobi.garlavel.privacy.common

import javax.inject.Inject
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.ccpa.IabCcpaPrivacyDialogFragment
import mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment

/**
 * The consent dialog a state asks for: the GDPR dialog where the GDPR applies and is not accepted,
 * else the CCPA dialog where the CCPA applies and is not accepted (from the settings, whenever
 * one applies, to review it); null when no dialog of the app fits. The LGPD dialog is not in the
 * app yet (README).
 */
class PrivacyDialogFragmentFactory @Inject constructor() {

    fun createPrivacyDialog(state: PrivacyState, fromSettings: Boolean = false): PrivacyDialogFragment? = when {
        state.isGdprApplicable == true && (fromSettings || state.isGdprAccepted != true) ->
            IabGdprPrivacyDialogFragment.newInstance(state.gvl)
        state.isCcpaApplicable == true && (fromSettings || state.isCcpaAccepted != true) -> IabCcpaPrivacyDialogFragment()
        else -> null
    }
}
