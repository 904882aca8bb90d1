package mobi.garlavel.rest.gdpr

import com.google.gson.annotations.SerializedName

/**
 * The server's answer about the user's consents: which acceptance dialogs it asks the app to show,
 * and whether the user accepted the privacy notice.
 */
data class PrivacyStatus(
    @SerializedName("show_gdpr")
    val shouldShowGdprAcceptance: Boolean,
    @SerializedName("show_ccpa")
    val shouldShowCcpaAcceptance: Boolean,
    @SerializedName("show_lgpd")
    val shouldShowLgpdAcceptance: Boolean,
    @SerializedName("show_privacy")
    val shouldShowPrivacyAcceptance: Boolean,
    @SerializedName("accepted")
    val isPrivacyAccepted: Boolean
)
