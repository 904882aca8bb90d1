/*
 * Pages through the user's orders of one product type. The bootstrapper's start loads the first
 * page, and intents reload, page on or repeat a page. Each page's orders are appended to State,
 * while its pagination tells where the next page starts. A failure keeps the orders and pagination
 * and records the error.
 */
package mobi.garlavel.wallet.domain.store.filteredorders

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.entity.ProductType
import mobi.garlavel.wallet.domain.store.StartBootstrapper
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore.Action
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore.Intent2
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore.Label
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore.Message
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore.State

/**
 * The user's orders of one product type: the first page when made, more on [Intent2.LoadMore]
 * while the server has more, from the start on [Intent2.Refresh], the failed page again on
 * [Intent2.Retry].
 */
class FilteredOrdersStoreFactory(
    private val storeFactory: StoreFactory,
    private val repository: WalletRepository,
    private val productType: ProductType,
) {

    fun create(): FilteredOrdersStore =
        object : FilteredOrdersStore, Store<Intent2, State, Label> by storeFactory.create<Intent2, Action, Message, State, Label>(
            name = FilteredOrdersStore::class.java.simpleName,
            initialState = State(productType, emptyList(), null, false, null),
            bootstrapper = StartBootstrapper(Action.Idle),
            executorFactory = { Executor() },
            reducer = FilteredOrdersReducer
        ) {}

    private inner class Executor : CoroutineExecutor<Intent2, Action, State, Message, Label>() {

        /**
         * Start action: the first page, with no next cursor.
         */
        override fun executeAction(action: Action, getState: () -> State) = load(null)

        override fun executeIntent(intent: Intent2, getState: () -> State) {
            val state = getState()
            if (state.isInProgress) return
            when (intent) {
                Intent2.Refresh -> {
                    // Clears orders and pagination before the load, so the first page replaces the
                    // list rather than extending it.
                    dispatch(Message.Reset)
                    load(null)
                }
                // Pagination changes only on success, so after a failed page it still points at
                // that page, and a failed first page leaves it null, which loads the first page
                // again.
                Intent2.Retry -> load(state.pagination?.getNext())
                // Paging on needs a next page and no error standing, so after a failure only Retry
                // moves on.
                Intent2.LoadMore -> if (state.pagination?.hasNext() == true && state.error == null) load(state.pagination.getNext())
            }
        }

        private fun load(next: String?) {
            // Sets inProgress and clears the last error before the request.
            dispatch(Message.Started)
            scope.launch {
                try {
                    val orders = repository.orders(productType, next)
                    dispatch(Message.OrdersLoaded(orders.orders))
                    // Sent after the orders, and inProgress stays true until this message, so no
                    // intent slips in between the two.
                    dispatch(Message.PaginationReceived(orders.pagination))
                } catch (e: WalletException) {
                    // The error clears inProgress but leaves orders and pagination as they were.
                    dispatch(Message.ErrorOccurred(e.error))
                }
            }
        }
    }

    private object FilteredOrdersReducer : Reducer<State, Message> {
        /**
         * OrdersLoaded appends: 20 orders held plus a page of 10 gives 30.
         */
        override fun State.reduce(msg: Message): State = when (msg) {
            Message.Started -> copy(isInProgress = true, error = null)
            Message.Reset -> copy(orders = emptyList(), pagination = null)
            is Message.OrdersLoaded -> copy(orders = orders + msg.orders)
            is Message.PaginationReceived -> copy(pagination = msg.pagination, isInProgress = false)
            is Message.ErrorOccurred -> copy(error = msg.error, isInProgress = false)
            Message.Cleared -> copy(error = null)
        }
    }
}
