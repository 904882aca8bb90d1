package mobi.garlavel.privacy.gdpr

import android.content.Context
import android.content.SharedPreferences
import com.iabtcf.encoder.TCStringEncoder
import java.time.Instant
import java.util.Locale
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.privacy.PrivacyState
import mobi.garlavel.privacy.gdpr.data.GvlNotificationData

/**
 * The IAB TCF consent data in the app's default preferences (where ad SDKs read it): the consent
 * string and the TCF policy version it was given under.
 */
object IabConsentStringRepository {

    const val TC_STRING = "IABTCF_TCString"
    const val POLICY_VERSION = "IABTCF_PolicyVersion"
    const val PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
    const val VENDOR_CONSENTS = "IABTCF_VendorConsents"

    /** The app's consent screen is its own, registered with no CMP id. */
    private const val CMP_ID = 0
    private const val CMP_VERSION = 1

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

    /**
     * Stores the choices of the GDPR dialog as the IAB TCF v2 consent string (encoded by the IAB's
     * own encoder), with the policy version and the purpose and vendor consents as "0"/"1" strings
     * by id (the first character is id 1).
     */
    fun storeAccepted(notifications: GvlNotificationData) {
        val now = Instant.now()
        val purposes = notifications.purposes.filterValues { it }.keys
        val vendors = notifications.vendors.filterValues { it }.keys
        val encoder = TCStringEncoder.newBuilder()
            .version(2)
            .created(now)
            .lastUpdated(now)
            .cmpId(CMP_ID)
            .cmpVersion(CMP_VERSION)
            .consentScreen(1)
            .consentLanguage(Locale.getDefault().language.uppercase(Locale.ROOT).takeIf { it.length == 2 } ?: "EN")
            .vendorListVersion(notifications.vendorListVersion)
            .tcfPolicyVersion(notifications.tcfPolicyVersion)
        purposes.forEach { encoder.addPurposesConsent(it) }
        vendors.forEach { encoder.addVendorConsent(it) }
        notifications.specialFeatures.filterValues { it }.keys.forEach { encoder.addSpecialFeatureOptIns(it) }
        preferences.edit()
            .putString(TC_STRING, encoder.encode())
            .putInt(POLICY_VERSION, notifications.tcfPolicyVersion)
            .putString(PURPOSE_CONSENTS, bits(notifications.purposes.keys, purposes))
            .putString(VENDOR_CONSENTS, bits(notifications.vendors.keys, vendors))
            .apply()
    }

    private fun bits(ids: Set<Int>, accepted: Set<Int>): String =
        (1..(ids.maxOrNull() ?: 0)).joinToString("") { if (it in accepted) "1" else "0" }

    fun consentString(): String? = preferences.getString(TC_STRING, null)

    fun purposeConsents(): String? = preferences.getString(PURPOSE_CONSENTS, null)

    fun vendorConsents(): String? = preferences.getString(VENDOR_CONSENTS, null)
}
