package mobi.garlavel.util.coroutines

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.SupervisorJob

/**
 * The context of a screen's own coroutine scope: on the main thread, and a failed child does not
 * cancel the others. Each call gives a new job, which the screen cancels itself.
 */
class CoroutineScopeProvider @Inject constructor(
    private val dispatchersProvider: CoroutinesDispatchersProvider
) {

    fun getContext(): CoroutineContext = SupervisorJob() + dispatchersProvider.mainDispatcher
}
