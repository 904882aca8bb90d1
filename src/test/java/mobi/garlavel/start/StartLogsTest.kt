/*
 * Tests of what the app sends once its startups are done. Each test runs in an app that starts a
 * local RestBackend before its own start. The tests cover a technical log reaching the backend's
 * logs, an ANR reported to stats, and a native crash dump taken by its check. Each test waits with
 * awaitStartups, then changes a feature setting or triggers an event through the app graph. It
 * then polls the backend or the file system every 20 ms while idling the main looper, failing
 * after a wall-clock deadline.
 */
package mobi.garlavel.start

import android.os.Looper
import android.util.Printer
import java.time.Duration
import backend.RestBackend
import co.`milavia`.app_settings.entities.RawAppSetting
import mobi.garlavel.analytics.logs.LogsManager
import mobi.garlavel.analytics.logs.events.custom.AppsflyerInviteErrorLogEvent
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.stability.ANRWatchdogManager
import mobi.garlavel.app.start.regular.NativeCrashesStartup
import mobi.garlavel.jobs.work.CheckNativeCrashesWork
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertFalse
import mobi.garlavel.di.Injector
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

/**
 * The app's technical logs leave the app once the start has accepted its installation
 * (AfterAcceptedInstallationStartup).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartLogsTest.App::class)
class StartLogsTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun afterTheStartALogReachesTheBackend() {
        awaitStartups()
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        // The limit of one event is set before the event is logged, so it is in force when the
        // event is handled.
        features.logStatsParams.setRawAppSetting(RawAppSetting(features.logStatsParams.name,
            params = mapOf("max_events" to 1L)))

        Injector.entry<LogsManager>("logsManager").log(AppsflyerInviteErrorLogEvent("no link"))

        val end = System.currentTimeMillis() + 10_000
        // Waits for the event's text to appear in any log the backend has received, failing after
        // ten seconds of wall time.
        while (backend.logs().none { it.toString().contains("no link") }) {
            check(System.currentTimeMillis() < end) { "no log arrived at /logs" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(backend.logs().isNotEmpty())
    }

    /** The watchdog started at start watches the main looper's messages; one that runs past 5 s is an ANR (its own work sends it). */
    @Test
    fun aMainThreadMessageRunningPastTheTimeoutArrivesAtStatsAsAnAnr() {
        awaitStartups()
        // Reads the main looper's private message printer. The ">>>>>" and "<<<<<" lines written
        // to it mark a message's start and end, as Looper writes them itself.
        val looperLog = Looper::class.java.getDeclaredField("mLogging").apply { isAccessible = true }
            .get(Looper.getMainLooper()) as Printer
        looperLog.println(">>>>> Dispatching to Handler (test) null: 0")
        // The clock moves 6 s past the message's start, beyond the 5 s timeout. The check runs
        // before the end line is written, so the message still counts as running.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(6))
        Injector.entry<ANRWatchdogManager>("anrWatchdogManager").checkMainThread()
        looperLog.println("<<<<< Finished to Handler (test) null")

        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Stats batches are JSON. Only batches with an events array are searched, for the
            // first event named ANR.
            val crash = backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { batch -> batch.getAsJsonArray("events").map { it.asJsonObject } }
                .firstOrNull { it.get("event").asString == "ANR" }
            if (crash != null) {
                val properties = crash.getAsJsonObject("properties").getAsJsonObject("crash")
                assertEquals("ANR", properties.get("type").asString)
                assertEquals("anr", properties.get("reason").asString)
                return
            }
            check(System.currentTimeMillis() < end) { "no ANR event arrived at /stats" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** With its feature on, the native crashes' startup has the dump an earlier run left found and deleted by the check's work (its coworker reports it as a native crash). */
    @Test
    fun aDumpLeftByANativeCrashIsTakenByTheNativeCrashCheck() {
        awaitStartups()
        // The dump is written to the directory that the check's work reads, which is created if it
        // is absent.
        val dump = java.io.File(CheckNativeCrashesWork.dumpsDirectory(RuntimeEnvironment.getApplication()).apply { mkdirs() }, "crash.dmp")
        dump.writeText("dump")
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        features.nativeCrashLogs.setRawAppSetting(RawAppSetting(features.nativeCrashLogs.name, emptyMap(), mapOf("enabled" to true)))
        try {
            // The init runs after the feature has been switched on, so it sees the feature
            // enabled.
            runBlocking { Injector.entry<NativeCrashesStartup.Init>("nativeCrashesStartupInit").performInit() }

            val end = System.currentTimeMillis() + 20_000
            // The dump file's deletion by the work is the signal that the check took it.
            while (dump.exists()) {
                check(System.currentTimeMillis() < end) { "the native crash check did not take the dump" }
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            assertFalse(dump.exists())
        } finally {
            // The feature is switched back off whether or not the wait succeeded.
            features.nativeCrashLogs.setRawAppSetting(RawAppSetting(features.nativeCrashLogs.name, emptyMap(), mapOf("enabled" to false)))
        }
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
