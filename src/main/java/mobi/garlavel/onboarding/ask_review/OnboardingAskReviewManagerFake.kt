package mobi.garlavel.onboarding.ask_review

/** No ask-review card (the experiment is off, or the feed isn't the featured one). */
class OnboardingAskReviewManagerFake : OnboardingAskReviewManager
