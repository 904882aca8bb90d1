package mobi.garlavel.ui

import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.util.ActivityLifecycleReporter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ActivityLifecycleReporterTest {

    @Test
    fun eachScreenStepIsLoggedOnceEvenWhenRegisteredTwice() {
        val reporter = ActivityLifecycleReporter(RuntimeEnvironment.getApplication())
        reporter.register()
        reporter.register()

        Robolectric.buildActivity(GarlaVelActivity::class.java).setup().pause().stop().destroy()

        val steps = ShadowLog.getLogsForTag("ActivityLifecycle").map { it.msg }
        assertEquals(
            listOf("created", "started", "resumed", "paused", "stopped", "destroyed").map { "GarlaVelActivity $it" },
            steps
        )
    }
}
