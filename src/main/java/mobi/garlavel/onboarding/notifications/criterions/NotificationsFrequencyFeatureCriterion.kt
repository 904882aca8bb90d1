package mobi.garlavel.onboarding.notifications.criterions

/** The criterion that the onboarding's notifications frequency feature controller holds (its factory hands it over). */
class NotificationsFrequencyFeatureCriterion
