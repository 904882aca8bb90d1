package app.experiments

import mobi.garlavel.app.settings.entities.BaseExperiment

/**
 * The onboarding's ask-review card in the featured feed: on only in variant B; its texts (empty:
 * the app's own) and whether it blocks the feed until answered.
 */
class OnboardingAskReviewSettings : BaseExperiment("onboarding_ask_review_android") {
    val text: String by parameter("text", "")
    val positiveButtonText: String by parameter("positive_button_text", "")
    val negativeButtonText: String by parameter("negative_button_text", "")
    val isBlocking: Boolean by parameter("blocking", false)

    val isEnabled: Boolean get() = isVariantB
}
