package mobi.garlavel.wallet.domain.store

import com.arkivanov.mvikotlin.core.store.Bootstrapper

/** Hands a wallet store its start action once, when the store is made. */
class StartBootstrapper<Action : Any>(private val action: Action) : Bootstrapper<Action> {

    private var actionConsumer: ((Action) -> Unit)? = null

    override fun init(actionConsumer: (Action) -> Unit) {
        this.actionConsumer = actionConsumer
    }

    override fun invoke() {
        actionConsumer?.invoke(action)
    }

    override fun dispose() {
        actionConsumer = null
    }
}
