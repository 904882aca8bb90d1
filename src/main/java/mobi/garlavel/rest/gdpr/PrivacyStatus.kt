package mobi.garlavel.rest.gdpr

import com.google.gson.annotations.SerializedName

/**
 * What the server tells about the privacy consents of this user: whether the GDPR applies, which
 * acceptance dialogs to show, and whether the privacy policy is accepted.
 */
data class PrivacyStatus(
    @SerializedName("is_gdpr_applicable")
    val isGdprApplicable: Boolean,
    @SerializedName("should_show_gdpr_acceptance")
    val shouldShowGdprAcceptance: Boolean,
    @SerializedName("should_show_ccpa_acceptance")
    val shouldShowCcpaAcceptance: Boolean,
    @SerializedName("should_show_lgpd_acceptance")
    val shouldShowLgpdAcceptance: Boolean,
    @SerializedName("is_privacy_accepted")
    val isPrivacyAccepted: Boolean
)
