/*
 * Binds the loading store to its view and to the coordinator while the given lifecycle is between
 * create and destroy. Every state is rendered and may open a page, and the Dismissed label closes
 * the flow.
 */
package loadingcontroller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import coordinator.PremiumProfileCoordinator
import loadingview.LoadingPremiumProfileViewImpl
import mobi.garlavel.boost.domain.store.loading.LoadingPremiumProfileStore

/** Shows the progress while the store asks the server, then opens the page its answer names. */
class LoadingController(private val store: LoadingPremiumProfileStore, private val coordinator: PremiumProfileCoordinator) {

    fun onViewCreated(view: LoadingPremiumProfileViewImpl, lifecycle: Lifecycle) {
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo { state ->
                view.render(state)
                // The active page wins: a state with both flags set opens only the active one.
                when {
                    state.isActivePremiumNeedToOpen -> coordinator.openActive()
                    state.isPurchasePremiumNeedToOpen -> coordinator.openPurchase()
                }
            }
            // Labels other than Dismissed are ignored here.
            store.labels bindTo { if (it == LoadingPremiumProfileStore.Effect.Dismissed) coordinator.close() }
        }
    }
}
