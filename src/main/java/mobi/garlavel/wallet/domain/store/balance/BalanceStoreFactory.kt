/*
 * Holds the user's balance and its description in an MVIKotlin store. The bootstrapper's one
 * action starts the first load, and each later intent starts another unless one is running. The
 * executor's messages are folded into State by the reducer.
 */
package mobi.garlavel.wallet.domain.store.balance

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.launch
import mobi.garlavel.wallet.data.WalletException
import mobi.garlavel.wallet.data.WalletRepository
import mobi.garlavel.wallet.domain.store.StartBootstrapper
import mobi.garlavel.wallet.domain.store.balance.BalanceStore.Action
import mobi.garlavel.wallet.domain.store.balance.BalanceStore.Intent2
import mobi.garlavel.wallet.domain.store.balance.BalanceStore.Message
import mobi.garlavel.wallet.domain.store.balance.BalanceStore.State

/** The user's coin balance: loaded when made, again on retry or refresh; a failure keeps the last one. */
class BalanceStoreFactory(private val storeFactory: StoreFactory, private val repository: WalletRepository) {

    fun create(): BalanceStore =
        object : BalanceStore, Store<Intent2, State, Any> by storeFactory.create<Intent2, Action, Message, State, Any>(
            name = BalanceStore::class.java.simpleName,
            initialState = State(null, null, false),
            bootstrapper = StartBootstrapper(Action.Idle),
            executorFactory = { Executor() },
            reducer = BalanceReducer
        ) {}

    private inner class Executor : CoroutineExecutor<Intent2, Action, State, Message, Any>() {

        /**
         * The only action is the bootstrapper's start action, so this is the first load.
         */
        override fun executeAction(action: Action, getState: () -> State) = load()

        override fun executeIntent(intent: Intent2, getState: () -> State) {
            // Every intent kind reloads alike, and while inProgress is true the intent is dropped,
            // so repeated taps during a load start no second request.
            if (!getState().inProgress) load()
        }

        private fun load() {
            // Set before the coroutine starts, so an intent that arrives right after sees
            // inProgress and is ignored.
            dispatch(Message.Progress(true))
            scope.launch {
                try {
                    val (balance, description) = repository.balance()
                    dispatch(Message.BalanceLoaded(balance, description))
                } catch (e: WalletException) {
                    // The balance stays as it was; only the description takes the error's message,
                    // or an empty one when the error has none.
                    dispatch(Message.BalanceDescriptionUpdated(e.error.message.orEmpty()))
                }
                // Reached after success and after a WalletException alike, so progress ends either
                // way.
                dispatch(Message.Progress(false))
            }
        }
    }

    private object BalanceReducer : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State = when (msg) {
            is Message.Progress -> copy(inProgress = msg.inProgress)
            is Message.BalanceLoaded -> copy(balance = msg.balance, description = msg.description)
            is Message.BalanceDescriptionUpdated -> copy(description = msg.description)
        }
    }
}
