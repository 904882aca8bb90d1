/*
 * Starts the real application with a local RestBackend brought up in its onCreate, and waits for
 * the startups. The test then calls the injected exception handler directly with an
 * OutOfMemoryError and polls /stats until an App Crashed event arrives. The backend lives in the
 * companion because Robolectric, not the test, creates the application.
 */
package mobi.garlavel.analytics

import android.os.Looper
import backend.RestBackend
import com.google.gson.JsonObject
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.stability.GarlaVelExceptionHandler
import mobi.garlavel.di.Injector
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An uncaught exception reaches the app's crash handler, whose collector makes the crash event;
 * the event is stored at once and a background work reports it as "App Crashed" at /stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CrashCollectorTest.App::class)
class CrashCollectorTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            // The backend is started before super.onCreate, so it is already running when the
            // application's own onCreate runs.
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun anUncaughtExceptionArrivesAtStatsAsAVmCrash() {
        awaitStartups()
        // The start (CommonManagersStartup) has made the crash handler the process's default one.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is GarlaVelExceptionHandler)
        // Calling the handler directly hands it the error without throwing it on the test thread.
        Injector.entry<GarlaVelExceptionHandler>("garlaVelExceptionHandler")
            .uncaughtException(Thread.currentThread(), OutOfMemoryError("test"))

        val crash = awaitCrash()
        // An OutOfMemoryError is expected to be reported with type VM and reason out_of_memory.
        assertEquals("VM", crash.get("type").asString)
        assertEquals("out_of_memory", crash.get("reason").asString)
    }

    private fun awaitCrash(): JsonObject {
        // Polls for up to ten seconds, every 20 ms, idling the main looper, and returns the crash
        // object nested in the first App Crashed event's properties.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { batch -> batch.getAsJsonArray("events").map { it.asJsonObject } }
                .firstOrNull { it.get("event").asString == "App Crashed" }
                ?.let { return it.getAsJsonObject("properties").getAsJsonObject("crash") }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no App Crashed event arrived at /stats")
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
