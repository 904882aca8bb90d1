package co.`milavia`.bricks.ads

import android.content.Context
import android.preference.PreferenceManager
import co.`milavia`.bricks.privacy.GdprState

/**
 * Writes the user's GDPR consent under the IAB shared-preference names, where the ad SDKs read it
 * from the default SharedPreferences.
 */
object AdUtilsKt {
    private const val IS_GDPR_SUBJECT = "IABConsent_SubjectToGDPR"
    private const val IS_CONSENT_PRESENTED = "IABConsent_CMPPresent"
    private const val IAB_GDPR_CONSENT_STRING = "IABConsent_ConsentString"
    private const val PURPOSE_CONSENTS = "IABConsent_ParsedPurposeConsents"
    private const val VENDOR_CONSENTS = "IABConsent_ParsedVendorConsents"

    /**
     * Without consent the consent strings are removed, so no stale consent stays behind.
     */
    @JvmStatic
    fun setIABGDPRValues(context: Context, gdprState: GdprState) {
        val consent = gdprState.isConsentAvailable
        PreferenceManager.getDefaultSharedPreferences(context.applicationContext).edit()
            .putString(IS_GDPR_SUBJECT, if (gdprState.isApplicable) "1" else "0")
            .putBoolean(IS_CONSENT_PRESENTED, consent)
            .putString(IAB_GDPR_CONSENT_STRING, if (consent) gdprState.consentString else null)
            .putString(PURPOSE_CONSENTS, if (consent) gdprState.purposeConsents else null)
            .putString(VENDOR_CONSENTS, if (consent) gdprState.vendorConsents else null)
            .apply()
    }
}
