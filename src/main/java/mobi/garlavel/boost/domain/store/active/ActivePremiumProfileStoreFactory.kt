/*
 * One executor drives the whole flow through the store's actions. The bootstrapper fires Load, and
 * its answer either stops there or chains into Restore or Fallback by calling executeAction again;
 * Restore then loops back to Load. Every step publishes a whole new State as its message, and the
 * reducer keeps it unchanged, so the last message is the state. The restored flag in the executor
 * limits each store to one restore attempt.
 */
package mobi.garlavel.boost.domain.store.active

import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import interactor.PremiumProfileInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore.Action
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore.Effect
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore.Intent
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore.State
import mobi.garlavel.wallet.domain.store.StartBootstrapper

/**
 * The running premium: the server is asked whether it runs; if not, a bought one still waiting for
 * the server's validation is sent again (restore) and the server asked once more; with none, the
 * page falls back to the purchase.
 */
class ActivePremiumProfileStoreFactory(
    private val storeFactory: StoreFactory,
    private val interactor: PremiumProfileInteractor,
) {

    fun create(): ActivePremiumProfileStore =
        object : ActivePremiumProfileStore, Store<Intent, State, Any> by storeFactory.create<Intent, Action, State, State, Any>(
            name = ActivePremiumProfileStore::class.java.simpleName,
            initialState = State(
                isPremiumEnabled = false, isPurchaseInProgress = false, isPurchaseAlreadyExists = false,
                isUnsafePropertyEnabled = false, isNeedToFallback = false
            ),
            bootstrapper = StartBootstrapper(Action.Load),
            executorFactory = { ActiveExecutor() },
            reducer = Reducer { it }
        ) {}

    private inner class ActiveExecutor : Executor<Intent, Action, State, State, Any> {

        private lateinit var callbacks: Executor.Callbacks<State, State, Any>
        private val disposables = CompositeDisposable()
        /**
         * Set as soon as Restore starts. When the Load that follows still finds no premium, it
         * falls back instead of restoring again.
         */
        private var restored = false

        override fun init(callbacks: Executor.Callbacks<State, State, Any>) {
            this.callbacks = callbacks
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {}

        override fun executeAction(action: Action, getState: () -> State) {
            val state = getState()
            when (action) {
                Action.Load -> {
                    // The loading flag is set from the state read on entry. The reply below reads
                    // callbacks.state instead, because other messages may have replaced that state
                    // by then.
                    callbacks.onMessage(state.copy(isPurchaseInProgress = true))
                    // If the check fails, the store emits Dismissed instead of a new state.
                    disposables.add(interactor.isPremiumActive().observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { active ->
                            val loaded = callbacks.state.copy(isPremiumEnabled = active, isPurchaseInProgress = false)
                            callbacks.onMessage(loaded)
                            when {
                                active -> Unit
                                // Example with no running premium and a pending purchase: Load
                                // finds it inactive and runs Restore, which sets restored. Restore
                                // then runs Load again; if it is still inactive, Fallback sets
                                // isNeedToFallback. Each chained call gets a getState that reads
                                // callbacks.state afresh.
                                !restored && interactor.hasPendingPurchase() -> executeAction(Action.Restore) { callbacks.state }
                                else -> executeAction(Action.Fallback) { callbacks.state }
                            }
                        },
                        { callbacks.onLabel(Effect.Dismissed) }
                    ))
                }
                Action.Restore -> {
                    restored = true
                    callbacks.onMessage(state.copy(isPurchaseAlreadyExists = true, isPurchaseInProgress = true))
                    // onErrorComplete swallows a failed validation, so Load runs again either way
                    // and decides between the premium and the fallback.
                    disposables.add(interactor.validatePending().onErrorComplete().observeOn(AndroidSchedulers.mainThread())
                        .subscribe { executeAction(Action.Load) { callbacks.state } })
                }
                Action.Fallback -> callbacks.onMessage(state.copy(isNeedToFallback = true))
                Action.Purchase -> Unit
            }
        }

        /**
         * Disposing cuts off any check or validation still in flight, so no reply reaches
         * callbacks after the store is gone.
         */
        override fun dispose() = disposables.dispose()
    }
}
