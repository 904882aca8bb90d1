package mobi.garlavel.onboarding.ask_review.horizontal.ui.view

import com.arkivanov.mvikotlin.core.view.MviView

/** The ask-review card: its text and two answers; a card that does not block can be closed too. */
interface OnboardingAskReviewView : MviView<OnboardingAskReviewView.Model, OnboardingAskReviewView.Event> {

    fun handleCommand(command: Command)

    data class Model(
        val isCloseVisible: Boolean,
        val text: String,
        val positiveButtonText: String,
        val negativeButtonText: String
    )

    sealed class Event {
        object PositiveClicked : Event()
        object NegativeClicked : Event()
        object CloseClicked : Event()
    }

    sealed class Command {
        object Exit : Command()
    }
}
