package mobi.garlavel.analytics.system.memory

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.system.SystemInfoModule

/** While the app is resumed, each low-memory call of the system is logged with the memory as it is then. */
@Singleton
class LowMemoryWatcher @Inject constructor(
    private val memoryEventsObserver: IMemoryEventsObserver,
    private val memorySnapshotCreator: MemorySnapshotCreator,
    private val memoryLogger: MemoryLogger
) : SystemInfoModule, MemoryListener {

    override fun start() = memoryEventsObserver.register(this)

    override fun stop() = memoryEventsObserver.unregister(this)

    override fun onLowMemory() = memoryLogger.trackLowMemory(memorySnapshotCreator.create())

    override fun onTrimMemory(level: Int) = Unit
}
