/*
 * Declares an MVIKotlin store contract for wallet transfers: Load and Refresh intents drive it,
 * and its state holds transfers grouped by date with pagination, progress and error. Outcome lists
 * the loading steps as separate values, and Effect offers Close.
 */
package mobi.garlavel.wallet.domain.store.transactions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import mobi.garlavel.core.pagination.Pagination
import mobi.garlavel.wallet.domain.entity.Transfer
import java.time.LocalDate
import com.arkivanov.mvikotlin.core.store.Store

interface TransactionsStore : Store<TransactionsStore.Intent, TransactionsStore.State, Any> {

    /**
     * Parcelable, so the state can be saved and restored across process death; null pagination and
     * error mean none is known.
     */
    @Parcelize
    data class State(
        val transfers: Map<LocalDate, List<Transfer>>,
        val pagination: Pagination?,
        val isInProgress: Boolean,
        val error: Throwable?
    ) : Parcelable {

        // Loading is in progress while some transfers are already shown
        val isLoadingMore: Boolean
            get() = transfers.isNotEmpty() && isInProgress
    }

    sealed class Intent {
        object Load : Intent()
        object Refresh : Intent()
    }

    sealed class Outcome {
        object Started : Outcome()
        data class ErrorOccurred(val error: Throwable?) : Outcome()
        object Finished : Outcome()
        object Cancelled : Outcome()
        /**
         * Carries one batch of date-grouped transfers together with the pagination that came with
         * it.
         */
        data class TransfersLoaded(
            val transfers: Map<LocalDate, List<Transfer>>,
            val pagination: Pagination?
        ) : Outcome()
    }

    sealed class Effect {
        object Close : Effect()
    }
}
