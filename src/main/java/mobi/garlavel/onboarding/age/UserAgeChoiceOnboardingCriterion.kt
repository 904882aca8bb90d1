package mobi.garlavel.onboarding.age

/** The criterion that the onboarding's age feature controller holds (its factory hands it over). */
class UserAgeChoiceOnboardingCriterion
