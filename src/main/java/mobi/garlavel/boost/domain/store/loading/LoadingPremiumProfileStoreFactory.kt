/*
 * A single check decides which page opens. The bootstrapper's Load reaches executeAction, which
 * subscribes to isPremiumActive and takes the answer on the main thread. The answer becomes a
 * whole new State that the reducer keeps unchanged. An error emits Dismissed instead and leaves
 * the initial state, with both flags false.
 */
package mobi.garlavel.boost.domain.store.loading

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import interactor.PremiumProfileInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore.Action
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore.Effect
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore.Intent
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore.State
import mobi.garlavel.wallet.domain.store.StartBootstrapper
import com.arkivanov.mvikotlin.core.store.Executor

/** Asks the server whether the user's premium runs: the state says which page to open; a failure dismisses. */
class LoadingPremiumProfileStoreFactory(
    private val storeFactory: StoreFactory,
    private val interactor: PremiumProfileInteractor,
) {

    fun create(): LoadingPremiumProfileStore =
        object : LoadingPremiumProfileStore, Store<Intent, State, Any> by storeFactory.create<Intent, Action, State, State, Any>(
            name = LoadingPremiumProfileStore::class.java.simpleName,
            initialState = State(isActivePremiumNeedToOpen = false, isPurchasePremiumNeedToOpen = false),
            bootstrapper = StartBootstrapper(Action.Load),
            executorFactory = { LoadingExecutor() },
            reducer = Reducer { it }
        ) {}

    /**
     * Keeps the callbacks handed over in init and the subscriptions that dispose cancels.
     */
    private inner class LoadingExecutor : Executor<Intent, Action, State, State, Any> {

        private lateinit var callbacks: Executor.Callbacks<State, State, Any>
        private val disposables = CompositeDisposable()

        override fun init(callbacks: Executor.Callbacks<State, State, Any>) {
            this.callbacks = callbacks
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {}

        override fun executeAction(action: Action, getState: () -> State) {
            // Every action runs the same check, whatever it is. The two flags always come out
            // opposite: true opens the active page, and false opens the purchase page.
            disposables.add(interactor.isPremiumActive().observeOn(AndroidSchedulers.mainThread()).subscribe(
                { active -> callbacks.onMessage(State(isActivePremiumNeedToOpen = active, isPurchasePremiumNeedToOpen = !active)) },
                { callbacks.onLabel(Effect.Dismissed) }
            ))
        }

        /**
         * Cancels a check still in flight, so its answer never reaches callbacks after the store
         * is gone.
         */
        override fun dispose() = disposables.dispose()
    }
}
