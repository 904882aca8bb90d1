package mobi.garlavel.onboarding.ask_review.vertical

import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager

/** The ask-review card of the vertical featured feed. */
class OnboardingAskReviewVerticalFeedManager(
    val experimentManager: OnboardingAskReviewExperimentManager
) : OnboardingAskReviewManager
