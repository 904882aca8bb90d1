/*
 * Keeps the store's action consumer between init and dispose; invoke sends Action.Start, which the
 * executor uses to reset its timing.
 */
package mobi.garlavel.af_blocking.domain.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper
import javax.inject.Inject
import mobi.garlavel.af_blocking.domain.store.AfBlockingStore.Action

/** Starts the block's clock as soon as its store is made. */
class AfBlockingBootstrapper @Inject constructor() : Bootstrapper<Action> {

    private var actionConsumer: ((Action) -> Unit)? = null

    override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    override fun invoke() {
        // After dispose the consumer is null, so a late invoke sends nothing.
        actionConsumer?.invoke(Action.Start)
    }

    override fun dispose() {
        actionConsumer = null
    }
}
