/*
 * Checks that SplashTimersController counts only the time it is running. Listeners of 1 s and 3 s
 * fire nothing before start. The 1 s listener fires after 1.5 s of running. Time spent stopped is
 * not counted, so the 3 s listener fires only after 1.5 + 1.4 + 0.2 = 3.1 s of running time. Each
 * listener fires once.
 */
package mobi.garlavel.start

import android.os.Looper
import mobi.garlavel.splash.SimpleSplashTimerListener
import mobi.garlavel.splash.SplashTimersController
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTimersControllerTest {

    @Test
    fun onlyTheTimeTheSplashIsShownCountsAndEachTimerFiresOnce() {
        val looper = shadowOf(Looper.getMainLooper())
        val fired = ArrayList<Long>()
        val timers = SplashTimersController()
        timers.addListeners(listener(1_000, fired), listener(3_000, fired))

        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(emptyList<Long>(), fired)

        timers.start()
        looper.idleFor(Duration.ofMillis(1_500))
        timers.stop()
        looper.idleFor(Duration.ofSeconds(10))
        // The ten stopped seconds add nothing, so the 3 s listener is still waiting.
        assertEquals(listOf(1_000L), fired)

        timers.start()
        looper.idleFor(Duration.ofMillis(1_400))
        // The 1.5 s from before plus 1.4 s now makes 2.9 s, short of 3 s, so nothing new fires.
        assertEquals(listOf(1_000L), fired)
        looper.idleFor(Duration.ofMillis(200))
        // Ten more seconds after both listeners have fired show that neither fires again.
        looper.idleFor(Duration.ofSeconds(10))
        assertEquals(listOf(1_000L, 3_000L), fired)
    }

    private fun listener(time: Long, fired: MutableList<Long>) = object : SimpleSplashTimerListener(time) {
        override fun doOnComplete() {
            fired.add(time)
        }
    }
}
