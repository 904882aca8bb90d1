/*
 * Maps each click on the ask-review card to the store's intent, with the close button becoming a
 * dismissal.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.transformers

import javax.inject.Inject
import mobi.garlavel.onboarding.ask_review.horizontal.store.OnboardingAskReviewStore
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView

/** The card's answers as the store's intents. */
class UIEventToIntentTransformer @Inject constructor() :
    (OnboardingAskReviewView.Event) -> OnboardingAskReviewStore.Intent? {

    /**
     * The when covers every case of the sealed Event, so adding an event will not compile until it
     * gets a mapping here. No branch returns null, even though the return type allows it.
     */
    override fun invoke(event: OnboardingAskReviewView.Event): OnboardingAskReviewStore.Intent? = when (event) {
        OnboardingAskReviewView.Event.PositiveClicked -> OnboardingAskReviewStore.Intent.Positive
        OnboardingAskReviewView.Event.NegativeClicked -> OnboardingAskReviewStore.Intent.Negative
        OnboardingAskReviewView.Event.CloseClicked -> OnboardingAskReviewStore.Intent.Dismiss
    }
}
