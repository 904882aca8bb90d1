/*
 * Connects the popup's layout to the MVI view contract. Clicks on the three controls are
 * dispatched as events, each model sets visibility and every text, and the Exit command calls the
 * given callback.
 */
package mobi.garlavel.onboarding.ask_review.horizontal.ui.view

import android.view.View
import android.widget.TextView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import mobi.garlavel.R
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView.Command
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView.Event
import mobi.garlavel.onboarding.ask_review.horizontal.ui.view.OnboardingAskReviewView.Model

/** The ask-review popup's view over its layout; its end hands on to [onExit]. */
internal class OnboardingAskReviewViewImpl(
    view: View,
    private val onExit: () -> Unit
) : BaseMviView<Model, Event>(), OnboardingAskReviewView {

    /**
     * The lookups run once, at construction, so the view passed in must already be inflated with
     * these ids.
     */
    private val text: TextView = view.findViewById(R.id.onboardingAskReviewText)
    private val positive: TextView = view.findViewById(R.id.onboardingAskReviewPositive)
    private val negative: TextView = view.findViewById(R.id.onboardingAskReviewNegative)
    private val close: View = view.findViewById(R.id.onboardingAskReviewClose)

    /**
     * The listeners are set in init, so clicks are dispatched from construction on, even before
     * the first render.
     */
    init {
        positive.setOnClickListener { dispatch(Event.PositiveClicked) }
        negative.setOnClickListener { dispatch(Event.NegativeClicked) }
        close.setOnClickListener { dispatch(Event.CloseClicked) }
    }

    /**
     * Every field is written on each render, so a new model fully replaces what the last one
     * showed.
     */
    override fun render(model: Model) {
        IsVisibleProperty(close).set(model.isCloseVisible)
        text.text = model.text
        positive.text = model.positiveButtonText
        negative.text = model.negativeButtonText
    }

    /**
     * Exit is the only command, and the view does nothing for it but call onExit.
     */
    override fun handleCommand(command: Command) {
        when (command) {
            Command.Exit -> onExit()
        }
    }
}
