package mobi.garlavel.wallet.mediators

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Binds the wallet's mediators to one another: each binding runs its action on every value of its
 * flow, on the given dispatcher, once [Bindings.start] is called.
 */
object ManagersBinder {

    fun bind(dispatcher: CoroutineDispatcher, bindings: Bindings.() -> Unit): Bindings =
        Bindings(dispatcher).apply(bindings)

    class Bindings internal constructor(private val dispatcher: CoroutineDispatcher) {

        private val collectors = ArrayList<suspend () -> Unit>()

        fun <T> bind(flow: Flow<T>, action: suspend (T) -> Unit) {
            collectors += { flow.collect { action(it) } }
        }

        /** Starts every binding; the returned job ends once all their flows have ended. */
        fun start(): Job {
            val job = SupervisorJob()
            val scope = CoroutineScope(job + dispatcher)
            collectors.forEach { collector -> scope.launch { collector() } }
            job.complete()
            return job
        }
    }
}
