package mobi.garlavel.onboarding.wallet

/** A page of the wallet onboarding; a page's action label is its name. */
enum class OnboardingStep {
    FIRST_SCREEN,
    SECOND_SCREEN,
    THIRD_SCREEN
}
