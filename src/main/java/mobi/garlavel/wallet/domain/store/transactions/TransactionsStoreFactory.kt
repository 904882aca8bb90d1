/*
 * Pages through the coin history. The bootstrapper's Unit action loads the first page, and Load
 * fetches the page the last pagination points at. Refresh cancels any running load, empties the
 * state and starts over. Each page's transfers are merged into a map of lists kept in State, and
 * the executor keeps the running job so Refresh can cancel it.
 */
package mobi.garlavel.wallet.domain.store.transactions

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.store.StartBootstrapper
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Intent
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.Outcome
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore.State

/**
 * The coin history: the first page when made, the next one on [Intent.Load] while there is one,
 * the history from the start again on [Intent.Refresh].
 */
class TransactionsStoreFactory(private val storeFactory: StoreFactory, private val repository: WalletRepository) {

    fun create(): TransactionsStore =
        object : TransactionsStore, Store<Intent, State, Any> by storeFactory.create<Intent, Unit, Outcome, State, Any>(
            name = TransactionsStore::class.java.simpleName,
            initialState = State(emptyMap(), null, false, null),
            bootstrapper = StartBootstrapper(Unit),
            executorFactory = { Executor() },
            reducer = TransactionsReducer
        ) {}

    private inner class Executor : CoroutineExecutor<Intent, Unit, State, Outcome, Any>() {

        private var loading: Job? = null

        override fun executeAction(action: Unit, getState: () -> State) = load(null)

        override fun executeIntent(intent: Intent, getState: () -> State) {
            val state = getState()
            when (intent) {
                // A null pagination counts as having a next page, so Load before any page has
                // arrived, or after a failed first page, fetches the first page. A failed later
                // page keeps the old pagination, so Load asks for that page again.
                Intent.Load -> if (!state.isInProgress && state.pagination?.hasNext() != false) load(state.pagination?.getNext())
                Intent.Refresh -> {
                    // Stops the load in flight so its page is not merged into the list started
                    // afresh; a CancellationException is not a WalletException, so no error is
                    // dispatched for it.
                    loading?.cancel()
                    // Empties transfers and pagination and clears progress and error before the
                    // new first page.
                    dispatch(Outcome.Cancelled)
                    load(null)
                }
            }
        }

        private fun load(next: String?) {
            dispatch(Outcome.Started)
            loading = scope.launch {
                try {
                    val (transfers, pagination) = repository.transfers(next)
                    dispatch(Outcome.TransfersLoaded(transfers, pagination))
                    // Progress ends only after the page is merged, so a Load in between is still
                    // refused.
                    dispatch(Outcome.Finished)
                } catch (e: WalletException) {
                    dispatch(Outcome.ErrorOccurred(e))
                }
            }
        }
    }

    private object TransactionsReducer : Reducer<State, Outcome> {
        override fun State.reduce(msg: Outcome): State = when (msg) {
            Outcome.Started -> copy(isInProgress = true, error = null)
            Outcome.Finished -> copy(isInProgress = false)
            Outcome.Cancelled -> copy(transfers = emptyMap(), pagination = null, isInProgress = false, error = null)
            is Outcome.ErrorOccurred -> copy(isInProgress = false, error = msg.error)
            is Outcome.TransfersLoaded -> copy(
                transfers = (transfers.keys + msg.transfers.keys).associateWith {
                    // Lists under the same key are joined, old entries first: {A=[t1]} plus
                    // {A=[t2], B=[t3]} gives {A=[t1, t2], B=[t3]}.
                    transfers[it].orEmpty() + msg.transfers[it].orEmpty()
                },
                pagination = msg.pagination
            )
        }
    }
}
