package mobi.garlavel.onboarding.user_type_classifier

/** The manager that the onboarding's user type classification feature controller holds (its factory hands it over). */
class UserTypeClassifierManager
