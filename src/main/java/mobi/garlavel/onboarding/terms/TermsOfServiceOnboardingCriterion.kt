/*
 * Decides whether the terms screen is needed. It is needed only when the experiment enables it and
 * the shown flag has not yet been stored.
 */
package mobi.garlavel.onboarding.terms

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.arch.model.Criterion

class TermsOfServiceOnboardingCriterion @Inject constructor(
        private val prefs: Prefs,
        private val appExperimentsHelper: GarlaVelAppExperimentsHelper
): Criterion {
    private fun isTermsOfServiceEnabled(): Boolean =
            appExperimentsHelper.termsOfServiceOnboarding.isTermsOfServiceOnboardingEnabled()

    /**
     * The presenter writes this same key on continue. The false default makes a fresh install
     * count as not shown.
     */
    private fun wasTermsShown(): Boolean =
            prefs.getBoolean("mobi.garlavel.app.Prefs.TERMS_OF_SERVICE_ONBOARDING_SHOWN", false)

    /**
     * The && short-circuits, so prefs are not read when the experiment is disabled.
     */
    fun shouldShowTermsOfUseOnboarding(): Boolean = isTermsOfServiceEnabled() && !wasTermsShown()
}
