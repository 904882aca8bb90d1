package mobi.garlavel.analytics.system.memory

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.analytics.logs.LogsFacade

/** Reports memory trouble: a low-memory snapshot as an in-house event, an OutOfMemoryError as a log. */
@Singleton
class MemoryLogger @Inject constructor(
    private val tracker: InnerEventsTracker,
    private val logsFacade: LogsFacade
) {
    fun trackLowMemory(memoryInfo: MemoryInfo) = tracker.trackLowMemory(memoryInfo)

    /** The heap as it is when the error is caught: free and used bytes. */
    fun trackOutOfMemory() {
        val runtime = Runtime.getRuntime()
        logsFacade.memoryUsage(runtime.freeMemory(), runtime.totalMemory() - runtime.freeMemory())
    }
}
