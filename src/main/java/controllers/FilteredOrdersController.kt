/*
 * Wires a filtered-orders view and its store together between the lifecycle's create and destroy.
 * States go to the view, the view's events go to the store, and a Dismissed label calls close.
 */
package controllers

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import mobi.garlavel.wallet.domain.store.filteredorders.FilteredOrdersStore
import views.FilteredOrdersView

/** Joins the orders screen's view to its store while the view lives; a dismissal closes the screen. */
class FilteredOrdersController(private val store: FilteredOrdersStore, private val close: () -> Unit) {

    fun bind(view: FilteredOrdersView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts these bindings on create and stops them on destroy. A view rebuilt
        // with a new lifecycle needs bind called again.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo view
            view.events bindTo store
            store.labels bindTo { if (it == FilteredOrdersStore.Label.Dismissed) close() }
        }
    }
}
