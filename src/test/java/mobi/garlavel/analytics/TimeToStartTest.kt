/*
 * Checks that the splash's measured start stages arrive at the local backend's /stats as a "Time
 * To Start" event once the splash starts the next screen. App starts the backend before the
 * application's own onCreate and keeps it in the companion. The test launches the splash with the
 * app's launch intent and waits until it starts another activity. It then sends an immediate event
 * to push the queued one out, and awaitEvent polls /stats until the event arrives.
 */
package mobi.garlavel.analytics

import android.os.Looper
import backend.RestBackend
import com.google.gson.JsonObject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.Injector
import mobi.garlavel.menu.await
import mobi.garlavel.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The splash measures the start (TimeToStartLogger through the splash's controller): when it hands
 * on to the next screen, the stages it measured go to /stats as "Time To Start".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TimeToStartTest.App::class)
class TimeToStartTest {
    /**
     * Robolectric makes this application for the test, so the backend is started here, ahead of
     * super.onCreate, and is already up when the application's own start-up runs.
     */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    /**
     * Stops the backend that App.onCreate started for this test's application.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun whenTheSplashHandsOnItsStartTimesArriveAtStats() {
        val app = RuntimeEnvironment.getApplication()
        // The same launch intent a launcher would send for the app's package; setup drives the
        // splash through create, start and resume.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // The splash has handed on once it has started another activity; only then is the event
        // expected.
        await("the splash did not hand on") { shadowOf(splash).peekNextStartedActivity() != null }
        // the event waits in the queue; the next immediate event takes it along
        Injector.entry<InnerAnalytic>("innerAnalytic").innerEvents().trackAppInstall()

        // The start times are under properties.start: time must be non-negative, and splash_time
        // must be present.
        val start = awaitEvent("Time To Start").getAsJsonObject("properties").getAsJsonObject("start")
        assertTrue(start.get("time").asLong >= 0)
        assertTrue(start.has("splash_time"))
    }

    /**
     * Polls the bodies the backend received at /stats every 20 ms for up to 10 seconds. Only
     * bodies with an "events" array count; their events are flattened in order, and the first
     * whose "event" equals name is returned. The main looper is idled each round, and past the
     * deadline the test fails.
     */
    private fun awaitEvent(name: String): JsonObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { batch -> batch.getAsJsonArray("events").map { it.asJsonObject } }
                .firstOrNull { it.get("event").asString == name }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no $name event arrived at /stats")
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
