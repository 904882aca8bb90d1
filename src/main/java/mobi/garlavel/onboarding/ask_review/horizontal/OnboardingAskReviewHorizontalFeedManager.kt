package mobi.garlavel.onboarding.ask_review.horizontal

import androidx.fragment.app.FragmentActivity
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewManager

/** The ask-review card of the horizontal featured feed, over the feed's activity. */
class OnboardingAskReviewHorizontalFeedManager(
    val experimentManager: OnboardingAskReviewExperimentManager,
    val activity: FragmentActivity
) : OnboardingAskReviewManager
