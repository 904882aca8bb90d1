package mobi.garlavel.analytics

import android.os.Looper
import backend.RestBackend
import com.google.gson.JsonObject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.prefs.Prefs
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
 * From the app's start on, in-house events reach the backend: once the startups have run, the
 * installation is accepted (FetchedInstallationStartup lets InnerStat send) and the app's signing is
 * checked (AppSigningStartup), so an event is enriched with the app's state and posted to /stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StartStatsTest.App::class)
class StartStatsTest {

    /**
     * The app, started while the backend replacement runs, as on its first run (the Prefs of an
     * earlier test's app stay in the JVM).
     */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            Prefs.instance()?.remove("pref.appflyer.stat.sent")
            backend = RestBackend.start()
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun afterTheStartAnEventOfTheAppArrivesAtStatsWithTheAppsState() {
        awaitStartups()
        Injector.entry<InnerAnalytic>("innerAnalytic").innerEvents().trackAppInstall()

        val event = awaitStat("events").getAsJsonArray("events").single().asJsonObject
        assertEquals("App Installed", event.get("event").asString)
        assertTrue(event.getAsJsonObject("context").has("device"))
        // The host's certificate (SignedApkPackageManager) is not the one the app expects, whose hash
        // the sources hold only as a placeholder: the event says the app is signed wrong.
        assertTrue(event.getAsJsonObject("state").get("app_signed_wrong").asBoolean)
    }

    @Test
    fun theStartSendsTheInstallAttributionToTheServer() {
        // AppsFlyerLoggerStartup starts the attribution SDK, whose conversion data the carrier sends
        assertEquals("Organic", awaitStat("af_status").get("af_status").asString)
    }

    /** The first batch the backend got at /stats (or /stats/appsflyer) that has [key]. */
    private fun awaitStat(key: String): JsonObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.firstOrNull { it.has(key) }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("nothing with $key arrived at /stats")
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
