/*
 * One singleton is both the notifier the application calls and the observer that watchers register
 * with, so each memory call reaches the listeners registered at that moment.
 */
package mobi.garlavel.analytics.system.memory

import java.util.concurrent.CopyOnWriteArraySet
import javax.inject.Inject
import javax.inject.Singleton

/** Passes the memory calls the application gets on to every registered listener. */
@Singleton
class MemoryEventsManager @Inject constructor() : IMemoryEventsNotifier, IMemoryEventsObserver {

    /**
     * A copy-on-write set ignores duplicate registrations. Its iteration runs over a snapshot, so
     * a listener may unregister during a forEach.
     */
    private val listeners = CopyOnWriteArraySet<MemoryListener>()

    override fun register(listener: MemoryListener) {
        listeners += listener
    }

    override fun unregister(listener: MemoryListener) {
        listeners -= listener
    }

    override fun onLowMemory() = listeners.forEach { it.onLowMemory() }

    override fun onTrimMemory(level: Int) = listeners.forEach { it.onTrimMemory(level) }
}
