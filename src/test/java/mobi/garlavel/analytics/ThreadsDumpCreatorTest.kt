/*
 * Builds a thread dump while a named HandlerThread and an unnamed thread parked on a latch are
 * both alive. It then checks the dump's handler-thread and unknown counts, its waiting list, and
 * that its per-state counts add up to its total.
 */
package mobi.garlavel.analytics

import android.os.HandlerThread
import java.util.concurrent.CountDownLatch
import mobi.garlavel.analytics.threads.ThreadsDumpCreator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThreadsDumpCreatorTest {

    @Test
    fun aDumpCountsHandlerThreadsUnnamedThreadsAndWaitingOnes() {
        val handler = HandlerThread("ui3-handler").apply { start() }
        // getLooper blocks until the handler thread has made its Looper, so the thread is running
        // before the dump.
        handler.looper
        val latch = CountDownLatch(1)
        val waiting = Thread { latch.await() }.apply { start() }
        // Spins until the thread is parked on the latch, so the dump sees it WAITING rather than
        // NEW or RUNNABLE.
        while (waiting.state != Thread.State.WAITING) Thread.sleep(1)

        val dump = ThreadsDumpCreator().dump.blockingFirst()
        // The latch is released only after the dump, so the thread is still waiting while it is
        // taken.
        latch.countDown()
        handler.quit()

        assertTrue(dump.handlerThreadCount >= 1)
        assertTrue(waiting.name.startsWith("Thread-") && dump.unknown >= 1)
        assertTrue(waiting.name in dump.waitingThread)
        assertEquals(dump.count, dump.states.values.sum())
    }
}
