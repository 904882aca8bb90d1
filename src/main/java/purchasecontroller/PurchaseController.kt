/*
 * Binds the giveaway store to the purchase view. Store states render the view, the view's events
 * go to the store, and the store's labels drive navigation or the error. A purchase success opens
 * the success page, and a finished purchase that did not succeed shows the error. Dismissed or
 * Cancelled goes back, and any other label is ignored.
 */
package purchasecontroller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import coordinator.GiveawayCoordinator
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Effect
import purchaseview.PurchaseView

/** The purchase of the chosen tickets: bought, the success page follows; failed, the view says so. */
class PurchaseController(private val store: GiveawayStore, private val coordinator: GiveawayCoordinator) {

    fun onViewCreated(view: PurchaseView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts every binding below when the lifecycle is created and stops them
        // when it is destroyed, so no label reaches the coordinator or view after that.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo view
            view.events bindTo store
            store.labels bindTo { effect ->
                when (effect) {
                    is Effect.PurchaseSuccess -> coordinator.openSuccess()
                    is Effect.PurchaseFinished -> if (!effect.isSuccess) view.showError()
                    Effect.Dismissed, Effect.Cancelled -> coordinator.back()
                    else -> Unit
                }
            }
        }
    }
}
