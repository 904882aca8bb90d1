/*
 * Builds the ask-review view model by reading the text, the button labels and the blocking flag
 * from the experiment manager on every call, so the Unit state carries no data. The Model
 * arguments go in this order: not-blocking flag, text, positive label, negative label.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers

import javax.inject.Inject
import mobi.garlavel.onboarding.ask_review.OnboardingAskReviewExperimentManager
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView

class StateToViewModelTransformer @Inject constructor(
    private val experimentManager: OnboardingAskReviewExperimentManager
) : (Unit) -> OnboardingAskReviewView.Model {

    override fun invoke(state: Unit): OnboardingAskReviewView.Model =
        OnboardingAskReviewView.Model(isNotBlocking, text, positiveButtonText, negativeButtonText)

    private val text: String
        get() = experimentManager.text

    private val negativeButtonText: String
        get() = experimentManager.negativeButtonText

    private val positiveButtonText: String
        get() = experimentManager.positiveButtonText

    /**
     * This is inverted, so a blocking experiment gives false here.
     */
    private val isNotBlocking: Boolean
        get() = !experimentManager.isBlocking
}
