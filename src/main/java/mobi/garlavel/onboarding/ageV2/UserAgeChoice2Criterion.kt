package mobi.garlavel.onboarding.ageV2

/** The criterion that the onboarding's second age feature controller holds (its factory hands it over). */
class UserAgeChoice2Criterion
