package mobi.garlavel.onboarding.classifier

/** The criterion that the onboarding's old-or-new user classifier feature controller holds (its factory hands it over). */
class OldOrNewUserClassifierCriterion
