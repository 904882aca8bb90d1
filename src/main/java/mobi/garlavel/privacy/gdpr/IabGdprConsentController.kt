/*
 * Turns each privacy state whose GDPR flag is known into a GdprState by merging the state's flags
 * with the consent string and per-purpose and per-vendor consents read from
 * IabConsentStringRepository on every mapping.
 */
package mobi.garlavel.privacy.gdpr

import co.`milavia`.bricks.privacy.GdprState
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.privacy.PrivacyController
import mobi.garlavel.privacy.PrivacyState

/**
 * The consents from the privacy state, with the IAB TCF consent the GDPR dialog stored
 * ([IabConsentStringRepository]). Nothing is emitted until the GDPR flag is known.
 */
@Singleton
class IabGdprConsentController @Inject constructor(
    private val privacyController: PrivacyController
) : GdprConsentController {

    /**
     * Each read of this property builds a new chain, and distinctUntilChanged holds back a
     * GdprState equal to the one just emitted.
     */
    override val gdprState: Observable<GdprState>
        get() = privacyController.getPrivacyState()
            .filter { it.gdpr != null }
            .map(::toGdprState)
            .distinctUntilChanged()

    private fun toGdprState(state: PrivacyState): GdprState {
        // A null flag counts as false, so the GDPR is treated as not applicable.
        val isApplicable = state.isGdprApplicable == true
        val isAccepted = state.isGdprAccepted == true
        // When the GDPR does not apply, consent, targeting and non-TCF consent all count as
        // available; otherwise they follow acceptance. CCPA and LGPD count as accepted unless
        // their state exists with isPassed false.
        return GdprState(
            isApplicable = isApplicable,
            isConsentAvailable = !isApplicable || isAccepted,
            consentString = IabConsentStringRepository.consentString(),
            purposeConsents = IabConsentStringRepository.purposeConsents(),
            vendorConsents = IabConsentStringRepository.vendorConsents(),
            isTargetingInGdprEnabled = !isApplicable || isAccepted,
            nonTcfConsentAvailable = !isApplicable || isAccepted,
            isCcpaAccepted = state.ccpa?.isPassed != false,
            isLgpdAccepted = state.lgpd?.isPassed != false
        )
    }
}
