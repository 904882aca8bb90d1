package giveawaycontroller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import coordinator.GiveawayCoordinator
import giveawayview.GiveawayView
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore
import mobi.garlavel.wallet.domain.store.giveaway.GiveawayStore.Effect

/**
 * The giveaway's first page: the view's choices go to the store; taking part opens the purchase,
 * a finished giveaway in which the user held tickets its prize, a dismissal leaves the giveaway.
 */
class GiveawayController(private val store: GiveawayStore, private val coordinator: GiveawayCoordinator) {

    fun bind(view: GiveawayView, lifecycle: Lifecycle) {
        view.onTakePart = coordinator::openPurchase
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo view
            view.events bindTo store
            store.labels bindTo { effect ->
                when (effect) {
                    Effect.Dismissed, Effect.Cancelled -> coordinator.back()
                    Effect.Completed -> coordinator.openPrize()
                    Effect.Failed -> view.showError()
                    else -> Unit
                }
            }
        }
    }
}
