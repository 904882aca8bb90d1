/*
 * Declares the MVIKotlin store contract for a survey dialog: callers send Action intents and
 * observe the State, and the store publishes no labels because its label type is Unit. Effect is
 * declared alongside it but is not one of the Store type parameters.
 */
package mobi.garlavel.survey.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

interface SurveyDialogStore :
    Store<SurveyDialogStore.Action, SurveyDialogStore.State, Unit> {
    sealed class Action {
        data object StartSurveyLoading : Action()
        data object HandleSurveyLoaded : Action()
        data object HandleSurveyFailed : Action()
        data class QuestionAnswered(val questionIndex: Int) : Action()
        data object SaveSurveyEnded : Action()
    }

    sealed class Effect {
        data object ProgressStarted : Effect()
        data object ProgressFinished : Effect()
        data object ErrorOccurred : Effect()
    }

    /**
     * Being Parcelable lets the state be written into an Android Bundle.
     */
    @Parcelize
    data class State(
        val surveyId: String,
        val surveyUrl: String,
        val surveyType: String,
        val isInProgress: Boolean,
        val errorOccurred: Boolean
    ) : Parcelable
}
