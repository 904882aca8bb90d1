/*
 * Checks that the storage sender, once it observes a lifecycle that reaches STARTED, reports the
 * device's total storage and the size of the app's own files as a "Storage Log" event at the local
 * backend's /stats. App starts the backend before the application's own onCreate and keeps it in
 * the companion. The test then writes a 4096-byte file, attaches the sender, moves the lifecycle
 * to STARTED and sends an immediate event to push the queued one out. awaitEvent then polls /stats
 * for the event.
 */
package mobi.garlavel.analytics

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.RestBackend
import com.google.gson.JsonObject
import java.io.File
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.logs.storage.StorageInformationSender
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.Injector
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * When the app comes to the front, the storage sender measures the storage and what the app's own
 * folders take, and sends it as "Storage Log" to /stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StorageWatcherTest.App::class)
class StorageWatcherTest {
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
     * A lifecycle driven by hand: its registry moves only when the test sets currentState.
     */
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }

    /**
     * Stops the backend that App.onCreate started for this test's application.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun whenTheAppStartsTheStorageIsMeasuredAndSent() {
        awaitStartups()
        // The 4096 bytes in the files folder give the garlavel_bytes check its floor of 4096.
        File(RuntimeEnvironment.getApplication().filesDir, "kept").writeBytes(ByteArray(4096))
        owner.registry.addObserver(Injector.entry<StorageInformationSender>("storageInformationSender"))
        owner.registry.currentState = Lifecycle.State.STARTED
        // A fixed half-second pause after STARTED for the sender's work, before the immediate
        // event is sent.
        Thread.sleep(500)
        // the event waits in the queue; the next immediate event takes it along
        Injector.entry<InnerAnalytic>("innerAnalytic").innerEvents().trackAppInstall()

        val storage = awaitEvent("Storage Log").getAsJsonObject("properties").getAsJsonObject("storage")
        assertTrue(storage.get("total_bytes").asLong > 0)
        assertTrue(storage.get("garlavel_bytes").asLong >= 4096)
    }

    /**
     * Polls the bodies the backend received at /stats every 20 ms for up to 10 seconds. Only
     * bodies with an "events" array count; their events are flattened in order, and the first
     * whose "event" equals name is returned. Past the deadline the test fails.
     */
    private fun awaitEvent(name: String): JsonObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { batch -> batch.getAsJsonArray("events").map { it.asJsonObject } }
                .firstOrNull { it.get("event").asString == name }?.let { return it }
            // Runs the main looper's pending work each round, so work posted there can go on while
            // the loop waits.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no $name event arrived at /stats")
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
