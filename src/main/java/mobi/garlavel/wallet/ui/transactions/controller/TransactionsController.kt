/*
 * Binds the coin history's store to its view for the lifecycle's created span. States render on
 * the view, the view's intents go to the store, and a Close label makes the router leave the
 * screen.
 */
package mobi.garlavel.wallet.ui.transactions.controller

import com.arkivanov.essenty.lifecycle.Lifecycle
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import mobi.garlavel.wallet.domain.store.transactions.TransactionsStore
import ru.terrakok.cicerone.Router
import mobi.garlavel.wallet.ui.transactions.view.TransactionsView

/** Joins the coin history's view to its store while the view lives; the store's close leaves the screen. */
class TransactionsController(private val store: TransactionsStore, private val router: Router) {

    fun bind(view: TransactionsView, lifecycle: Lifecycle) {
        // CREATE_DESTROY starts these bindings on create and stops them on destroy. Labels other
        // than Close are ignored.
        bind(lifecycle, BinderLifecycleMode.CREATE_DESTROY) {
            store.states bindTo view
            view.events bindTo store
            store.labels bindTo { if (it == TransactionsStore.Effect.Close) router.exit() }
        }
    }
}
