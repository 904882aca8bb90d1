/*
 * Declares an MVIKotlin store contract for a quiz dialog. Action values are the intents, State
 * holds the quiz fields and flags, and labels are Unit. Effect is declared alongside the store but
 * does not appear in its type.
 */
package mobi.garlavel.gallery_new.quiz.domain.store.quizdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

interface QuizDialogStore : Store<QuizDialogStore.Action, QuizDialogStore.State, Unit> {

    sealed class Action {
        object StartAction : Action()
        object CloseAction : Action()
        object ShowResultAction : Action()
        object RetryAction : Action()
    }

    sealed class Effect {
        object ShowQuizEffect : Effect()
        object NavigateEffect : Effect()
        object ShowErrorEffect : Effect()
    }

    @Parcelize
    data class State(
        val quizId: String,
        val quizUrl: String,
        val quizType: String,
        val isInProgress: Boolean,
        val errorOccurred: Boolean
    ) : Parcelable
}
