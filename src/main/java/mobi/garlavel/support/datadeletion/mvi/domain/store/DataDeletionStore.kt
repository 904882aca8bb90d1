/*
 * Declares the contract of a data deletion MVI store: the UI sends Intent values, the store
 * exposes State and emits Label events for one-off outcomes such as finishing, dismissal or an
 * error. Action and Msg are not Store type parameters; they are nested here for the code that
 * bootstraps the store and reduces its state. State is Parcelable so it can be written to a
 * Bundle.
 */
package mobi.garlavel.support.datadeletion.mvi.domain.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.arkivanov.mvikotlin.core.store.Store

internal interface DataDeletionStore : Store<DataDeletionStore.Intent, DataDeletionStore.State, DataDeletionStore.Label> {
    sealed class Intent {
        data class ChangeCurrentEmail(val email: String?) : Intent()
        object Cancel : Intent()
        object Load : Intent()
        object Submit : Intent()
        object Confirm : Intent()
    }

    sealed class Action {
        object Start : Action()
        object Stop : Action()
    }

    sealed class Msg {
        object Started : Msg()
        data class CurrentEmailChanged(val email: String?) : Msg()
        data class EmailValidated(val isValid: Boolean) : Msg()
        data class CreateDataDeletionRequest(var email: String? = null) : Msg()
        object Succeeded : Msg()
        object Failed : Msg()
        object Cancelled : Msg()
        object Reset : Msg()
        data class SetPendingRequest(val pendingRequest: State.PendingRequest) : Msg()
        data class SetDdrRequestWithoutAuth(val isDdrRequestWithoutAuth: Boolean) : Msg()
    }

    sealed class Label {
        object Finished : Label()
        object Dismissed : Label()
        data class ErrorOccurred(val error: Throwable) : Label()
    }

    @Parcelize
    data class State(
        val isUserLoggedIn: Boolean,
        val isDdrRequestWithoutAuth: Boolean,
        val email: String?,
        val isInProgress: Boolean,
        val pendingRequest: PendingRequest?,
        val isEmailValid: Boolean,
    ) : Parcelable {
        /**
         * Sealed with one subtype, so a non-null pendingRequest can only be a
         * CreateDataDeletionRequest.
         */
        sealed class PendingRequest : Parcelable {
            @Parcelize
            class CreateDataDeletionRequest : PendingRequest()
        }
    }
}
