package mobi.garlavel.onboarding.gender.criterion

/** The criterion that the onboarding's gender feature controller holds (its factory hands it over). */
class UserGenderChoiceOnboardingCriterion
