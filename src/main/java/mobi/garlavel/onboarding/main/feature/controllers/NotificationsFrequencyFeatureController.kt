package mobi.garlavel.onboarding.main.feature.controllers

import mobi.garlavel.onboarding.notifications.criterions.NotificationsFrequencyFeatureCriterion

/** The onboarding's notifications frequency feature, on the criterion its factory hands it. */
class NotificationsFrequencyFeatureController(private val criterion: NotificationsFrequencyFeatureCriterion)
