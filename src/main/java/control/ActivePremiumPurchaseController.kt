/*
 * Binds the active premium page's view to its store from the lifecycle's create to its destroy.
 * Each state is rendered, a state needing fallback switches to the purchase page, and a Dismissed
 * effect or the view's close ends the flow.
 */
package control

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import coordinator.PremiumProfileCoordinator
import mobi.garlavel.boost.domain.store.active.ActivePremiumProfileStore
import views.ViewHolder

/** The running premium page: shows the store's state; with no premium running it falls back to the purchase. */
class ActivePremiumPurchaseController(
    private val store: ActivePremiumProfileStore,
    private val coordinator: PremiumProfileCoordinator,
) {

    operator fun invoke(view: ViewHolder, lifecycle: Lifecycle) {
        view.onClose = coordinator::close
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo { state ->
                view.render(state)
                // Checked after render, so the fallback state is drawn before the coordinator
                // switches to purchase.
                if (state.isNeedToFallback) coordinator.openPurchase()
            }
            store.labels bindTo { if (it == ActivePremiumProfileStore.Effect.Dismissed) coordinator.close() }
        }
    }
}
