/*
 * Supplies the terms-of-service screen's navigation tag and decides its visibility through the
 * injected criterion.
 */
package mobi.garlavel.onboarding.terms

import javax.inject.Inject
import mobi.garlavel.onboarding.main.OnboardingScreenController

class TermsOfServiceOnboardingController @Inject constructor(
        private val termsOfServiceOnboardingCriterion: TermsOfServiceOnboardingCriterion
) : OnboardingScreenController {

    override val tag: String = "mobi.garlavel.onboarding.terms.TermsOfUseOnboardingFragment.TAG"

    /**
     * This is recomputed on each read, so it turns false once the criterion's shown flag is saved.
     */
    override val isNeedToShow: Boolean
        get() = termsOfServiceOnboardingCriterion.shouldShowTermsOfUseOnboarding()

    override fun attach() {
        super.attach()
    }

    override fun detach() {
        super.detach()
    }
}
