/*
 * Prices load once at start: the bootstrapper's Unit action subscribes to prices, and the view's
 * Actions arrive later as intents. Each step publishes a full State through copy, and the reducer
 * keeps it as it is. isLoading also acts as a lock. It stays true until the prices arrive and
 * while a purchase runs, and a duration chosen during that time is dropped.
 */
package mobi.garlavel.boost.domain.store.purchase

import android.app.Activity
import com.arkivanov.mvikotlin.core.store.Executor
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import interactor.PremiumProfileInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Action
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Effect
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.State
import mobi.garlavel.wallet.domain.store.StartBootstrapper
import pricing.Duration

/**
 * The premium's purchase: the store's prices of a week and a month; choosing one buys it through
 * the store (the server validates the purchase), after which the store says purchased.
 */
class PremiumProfilePurchaseStoreFactory(
    private val storeFactory: StoreFactory,
    private val interactor: PremiumProfileInteractor,
    private val activity: Activity,
) {

    fun create(): PremiumProfilePurchaseStore =
        object : PremiumProfilePurchaseStore, Store<Action, State, Effect> by storeFactory.create<Action, Unit, State, State, Effect>(
            name = PremiumProfilePurchaseStore::class.java.simpleName,
            initialState = State(emptyMap(), Duration.MONTH, isUnsafePropertyEnabled = false, isLoading = true),
            bootstrapper = StartBootstrapper(Unit),
            executorFactory = { PurchaseExecutor() },
            reducer = Reducer { it }
        ) {}

    private inner class PurchaseExecutor : Executor<Action, Unit, State, State, Effect> {

        private lateinit var callbacks: Executor.Callbacks<State, State, Effect>
        private val disposables = CompositeDisposable()

        override fun init(callbacks: Executor.Callbacks<State, State, Effect>) {
            this.callbacks = callbacks
        }

        override fun executeAction(action: Unit, getState: () -> State) {
            // A failed price load still clears isLoading, which leaves purchaseOptions empty but
            // makes the page usable.
            disposables.add(interactor.prices().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { prices -> callbacks.onMessage(callbacks.state.copy(purchaseOptions = prices, isLoading = false)) },
                { callbacks.onMessage(callbacks.state.copy(isLoading = false)) }
            ))
        }

        override fun executeIntent(intent: Action, getState: () -> State) {
            val state = getState()
            when (intent) {
                Action.CloseAction -> callbacks.onLabel(Effect.Closed)
                is Action.ChangeSelectedDuration -> if (!state.isLoading) {
                    // The chosen duration is stored and the lock set before buying, so a second
                    // tap while the purchase runs is ignored.
                    callbacks.onMessage(state.copy(selectedDuration = intent.duration, isLoading = true))
                    disposables.add(interactor.purchase(activity, intent.duration).observeOn(AndroidSchedulers.mainThread()).subscribe(
                        {
                            // The lock is lifted before Purchased goes out. A failed purchase only
                            // lifts the lock and emits no label.
                            callbacks.onMessage(callbacks.state.copy(isLoading = false))
                            callbacks.onLabel(Effect.Purchased)
                        },
                        { callbacks.onMessage(callbacks.state.copy(isLoading = false)) }
                    ))
                }
            }
        }

        /**
         * Cancels a price load or purchase still in flight, so no reply reaches callbacks after
         * the store is gone.
         */
        override fun dispose() = disposables.dispose()
    }
}
