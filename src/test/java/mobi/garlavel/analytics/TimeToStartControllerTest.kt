/*
 * Checks TimeToStartController for one TimeGapType. A stage that is started and stopped has a
 * measured time. A deactivated stage does not start, and a disabled controller answers stopped
 * with a time of 0. The controller's state is static, so reset restores it for the next test.
 */
package mobi.garlavel.analytics

import android.os.SystemClock
import mobi.garlavel.analytics.time.TimeGapType
import mobi.garlavel.analytics.time.TimeToStartController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimeToStartControllerTest {

    /**
     * Any one gap type serves; this is the first of the enum's values.
     */
    private val type = TimeGapType.values().first()

    @After
    fun reset() {
        // Enabled, every stage activated and all stages cleared, so one test's flags and times
        // never reach another.
        TimeToStartController.isEnabled = true
        TimeToStartController.setActivatedAll(true)
        TimeToStartController.resetAll()
    }

    @Test
    fun aStageIsMeasuredFromStartToStop() {
        TimeToStartController.start(type)
        assertTrue(TimeToStartController.isStarted(type))
        // The measured time must then be at least the 5 ms slept.
        SystemClock.sleep(5)
        TimeToStartController.stop(type)

        assertTrue(TimeToStartController.isStopped(type))
        assertTrue(TimeToStartController.getTime(type) >= 5)
    }

    @Test
    fun aDeactivatedStageIsNotMeasuredAndADisabledControllerAnswersStopped() {
        TimeToStartController.setActivatedAll(false)
        TimeToStartController.start(type)
        assertFalse(TimeToStartController.isStarted(type))

        // Disabled after a start that never took: isStopped is still true and getTime gives 0.
        TimeToStartController.isEnabled = false
        assertTrue(TimeToStartController.isStopped(type))
        assertEquals(0L, TimeToStartController.getTime(type))
    }
}
