package co.milavia.bricks.privacy

/**
 * The user's privacy consent as the ad SDKs need it: whether GDPR applies, the IAB TCF consent
 * string with its purpose and vendor bits, and the CCPA / LGPD answers.
 */
data class GdprState(
    val isApplicable: Boolean,
    val isConsentAvailable: Boolean,
    val consentString: String? = null,
    val purposeConsents: String? = null,
    val vendorConsents: String? = null,
    val isTargetingInGdprEnabled: Boolean = false,
    val nonTcfConsentAvailable: Boolean = false,
    val isCcpaAccepted: Boolean = false,
    val isLgpdAccepted: Boolean = false,
)
