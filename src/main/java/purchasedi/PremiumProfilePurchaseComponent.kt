/*
 * Builds the premium purchase page. inject takes the PremiumProfilePurchaseStore from the core
 * instance keeper and creates it with PremiumProfilePurchaseStoreFactory only if none is kept,
 * then gives the fragment a private controller. The controller maps each store state to
 * PurchaseState for the view and passes on only the view events that are store Actions. It turns
 * the store's labels into analytics and coordinator calls.
 */
package purchasedi

import android.app.Activity
import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.core.instancekeeper.getStore
import com.arkivanov.mvikotlin.core.view.MviView
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import core.CoreDependencies
import fragmentdi.LabsDependencies
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import loadingdi.LoadingPremiumProfileDependencies
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Action
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStore.Effect
import mobi.garlavel.boost.domain.store.purchase.PremiumProfilePurchaseStoreFactory
import mobi.garlavel.boost.ui.purchase.platform.PremiumProfilePurchaseFragment
import mvi.Controller
import purchaseview.PurchaseState

/** What the premium's purchase page takes from the premium profile's graph. */
interface PremiumProfilePurchaseDependencies : LoadingPremiumProfileDependencies

/** The purchase page's graph: its store (kept across recreation, buying in [activity]) and controller. */
class DaggerPremiumProfilePurchaseComponent private constructor(
    private val dependencies: PremiumProfilePurchaseDependencies,
    private val labsDependencies: LabsDependencies,
    private val core: CoreDependencies,
    private val activity: Activity,
) {

    fun inject(fragment: PremiumProfilePurchaseFragment) {
        // The lambda, and the activity it captures, runs only when no store is kept under this
        // class key; on recreation the kept store is returned and the lambda is skipped.
        val store = core.instanceKeeper.getStore(PremiumProfilePurchaseStore::class) {
            PremiumProfilePurchaseStoreFactory(labsDependencies.storeFactory, dependencies.interactor(), activity).create()
        }
        // The whole dependencies object is passed, because the controller reads analytics and the
        // coordinator from it only when a label arrives.
        fragment.controller = PurchaseController(store, dependencies)
    }

    /** The store's state as the view's model; a purchase opens the running premium, a close leaves. */
    private class PurchaseController(
        private val store: PremiumProfilePurchaseStore,
        private val dependencies: PremiumProfilePurchaseDependencies,
    ) : Controller<PurchaseState> {

        override fun onViewCreated(view: MviView<PurchaseState, Any>, lifecycle: Lifecycle) {
            bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
                // Only the purchase options, the chosen duration and the loading flag of each
                // store state reach the view.
                store.states.map { PurchaseState(it.purchaseOptions, it.selectedDuration, it.isLoading) } bindTo view
                // The view dispatches Any, so events that are not store Actions are dropped here
                // before they reach the store.
                view.events.filterIsInstance<Action>() bindTo store
                store.labels bindTo { effect ->
                    when (effect) {
                        Effect.Purchased -> {
                            // The product id comes from the state when the label arrives: the
                            // option for the chosen duration. With no option for it the purchase
                            // is tracked with an empty id; for example, MONTH selected with no
                            // MONTH entry gives "".
                            dependencies.analytics().trackPurchased(store.state.purchaseOptions[store.state.selectedDuration]?.productId.orEmpty())
                            dependencies.coordinator().openActive()
                        }
                        Effect.Closed -> dependencies.coordinator().close()
                    }
                }
            }
        }
    }

    class Factory internal constructor() {
        fun create(
            dependencies: PremiumProfilePurchaseDependencies,
            labsDependencies: LabsDependencies,
            core: CoreDependencies,
            activity: Activity,
        ) = DaggerPremiumProfilePurchaseComponent(dependencies, labsDependencies, core, activity)
    }

    companion object {
        /**
         * JvmStatic lets Java code call factory() on the class itself.
         */
        @JvmStatic
        fun factory() = Factory()
    }
}
