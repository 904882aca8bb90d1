package mobi.garlavel.privacy.gdpr

import android.content.Context
import android.content.SharedPreferences
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.privacy.PrivacyState

/**
 * The IAB TCF consent data in the app's default preferences (where ad SDKs read it): the consent
 * string and the TCF policy version it was given under.
 */
object IabConsentStringRepository {

    const val TC_STRING = "IABTCF_TCString"
    const val POLICY_VERSION = "IABTCF_PolicyVersion"
    const val PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
    const val VENDOR_CONSENTS = "IABTCF_VendorConsents"

    private val preferences: SharedPreferences
        get() = GarlaVelApplication.instance.let {
            it.getSharedPreferences(it.packageName + "_preferences", Context.MODE_PRIVATE)
        }

    /** A GDPR consent the user gave must come with its consent string. */
    fun isConsentStringValid(state: PrivacyState): Boolean =
        state.isGdprApplicable != true || state.isGdprAccepted != true ||
            !preferences.getString(TC_STRING, null).isNullOrEmpty()

    /** The vendor list now names another TCF policy than the one the consent was given under. */
    fun isTcfPolicyVersionVersionChanged(state: PrivacyState): Boolean {
        val gvl = state.gvl ?: return false
        val stored = preferences.getInt(POLICY_VERSION, -1)
        return stored != -1 && stored != gvl.tcfPolicyVersion
    }

    fun consentString(): String? = preferences.getString(TC_STRING, null)

    fun purposeConsents(): String? = preferences.getString(PURPOSE_CONSENTS, null)

    fun vendorConsents(): String? = preferences.getString(VENDOR_CONSENTS, null)
}
