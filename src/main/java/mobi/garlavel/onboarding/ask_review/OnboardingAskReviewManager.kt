package mobi.garlavel.onboarding.ask_review

/** The feed's ask-review card: the horizontal or vertical feed's, or the fake where it doesn't show. */
interface OnboardingAskReviewManager
