package mobi.garlavel.onboarding.ask_review.horizontal.store

import com.arkivanov.mvikotlin.core.store.Store

/**
 * The ask-review card: shown (Init), answered yes (the app's store page opens to review it), no,
 * or closed; every answer ends the card (Exit). It holds no state of its own.
 */
interface OnboardingAskReviewStore : Store<OnboardingAskReviewStore.Intent, Unit, OnboardingAskReviewStore.Label> {

    sealed class Intent {
        object Init : Intent()
        object Positive : Intent()
        object Negative : Intent()
        object Dismiss : Intent()
    }

    sealed class Label {
        object Exit : Label()
    }
}
