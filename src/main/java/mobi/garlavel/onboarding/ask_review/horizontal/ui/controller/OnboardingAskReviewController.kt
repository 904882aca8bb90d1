package mobi.garlavel.onboarding.ask_review.horizontal.ui.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView

/** Binds the ask-review card's view to its store for the view's lifecycle. */
interface OnboardingAskReviewController {

    fun onViewCreated(view: OnboardingAskReviewView, lifecycle: Lifecycle)
}
