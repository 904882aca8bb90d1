package mobi.garlavel.privacy

import mobi.garlavel.privacy.gdpr.data.GvlModel
import mobi.garlavel.rest.gdpr.PrivacyStatus

/**
 * The user's consents. A null flag is not known yet (nothing loaded or cached).
 */
data class PrivacyState(
    val gdpr: PrivacyFlag?,
    val ccpa: PrivacyFlag?,
    val lgpd: PrivacyFlag?,
    val privacy: PrivacyFlag?,
    val gvl: GvlModel? = null
) {
    /**
     * The state the backend gives: a consent that the backend asks the app to show applies and is
     * not given yet; the privacy policy must be accepted wherever the backend says it is not.
     */
    constructor(status: PrivacyStatus) : this(
        gdpr = PrivacyFlag(status.isGdprApplicable, !status.shouldShowGdprAcceptance),
        ccpa = PrivacyFlag(status.shouldShowCcpaAcceptance, !status.shouldShowCcpaAcceptance),
        lgpd = PrivacyFlag(status.shouldShowLgpdAcceptance, !status.shouldShowLgpdAcceptance),
        privacy = PrivacyFlag(true, status.isPrivacyAccepted)
    )

    val isGdprApplicable: Boolean? get() = gdpr?.applicable
    val isCcpaApplicable: Boolean? get() = ccpa?.applicable
    val isLgpdApplicable: Boolean? get() = lgpd?.applicable
    val isGdprAccepted: Boolean? get() = gdpr?.accepted
    val isCcpaAccepted: Boolean? get() = ccpa?.accepted
    val isLgpdAccepted: Boolean? get() = lgpd?.accepted
    val isPrivacyAccepted: Boolean? get() = privacy?.accepted

    /** Some consent (GDPR, CCPA or LGPD) applies to the user. */
    val isApplicable: Boolean
        get() = isGdprApplicable == true || isCcpaApplicable == true || isLgpdApplicable == true

    /** Every known consent is passed. */
    val isAccepted: Boolean
        get() = gdpr?.isPassed != false && ccpa?.isPassed != false && lgpd?.isPassed != false

    /**
     * After a data deletion request the privacy notice was reset: it applies again and is not
     * accepted, so it is shown once more.
     */
    fun shouldShowPrivacyAfterDdr(): Boolean = privacy?.applicable == true && privacy.accepted.not()
}
