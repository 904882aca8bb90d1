/*
 * Checks that MemoryEventsManager passes trim and low-memory calls only to registered listeners,
 * and that MemorySnapshotCreator reads consistent figures from the Robolectric device.
 */
package mobi.garlavel.analytics

import android.content.ComponentCallbacks2
import org.robolectric.RuntimeEnvironment
import mobi.garlavel.analytics.system.memory.MemoryEventsManager
import mobi.garlavel.analytics.system.memory.MemoryListener
import mobi.garlavel.analytics.system.memory.MemorySnapshotCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MemoryWatchersTest {

    @Test
    fun memoryCallsReachTheRegisteredListenersOnlyAndSnapshotsReadTheDevice() {
        val manager = MemoryEventsManager()
        val heard = mutableListOf<String>()
        val listener = object : MemoryListener {
            override fun onLowMemory() { heard += "low" }
            override fun onTrimMemory(level: Int) { heard += "trim $level" }
        }
        manager.register(listener)
        // The listener records the trim level as given. After unregister, the second low-memory
        // call is not heard, so the list holds a single low.
        manager.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        manager.onLowMemory()
        manager.unregister(listener)
        manager.onLowMemory()
        assertEquals(listOf("trim ${ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW}", "low"), heard)

        val snapshot = MemorySnapshotCreator(RuntimeEnvironment.getApplication()).create()
        // Only loose bounds are checked: used memory is positive and available memory is not above
        // the total.
        assertTrue(snapshot.usedProcessMemoryInMb > 0 && snapshot.totalMemoryInMb >= snapshot.availableMemoryInMb)
    }
}
