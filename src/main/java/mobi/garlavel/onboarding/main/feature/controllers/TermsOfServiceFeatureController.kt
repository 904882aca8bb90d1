package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.onboarding.terms.TermsOfServiceOnboardingCriterion

/** The onboarding's terms of service feature, on the criterion its factory hands it. */
class TermsOfServiceFeatureController(private val criterion: TermsOfServiceOnboardingCriterion)
