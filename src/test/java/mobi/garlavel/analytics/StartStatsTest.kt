package mobi.garlavel.analytics

import android.os.Looper
import backend.RestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.util.concurrent.CopyOnWriteArrayList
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

        val event = awaitStat("events") { batch ->
            batch.getAsJsonArray("events").map { it.asJsonObject }.firstOrNull { it.get("event").asString == "App Installed" }
        }
        assertTrue(event.getAsJsonObject("context").has("device"))
        // The host's certificate (SignedApkPackageManager) is not the one the app expects, whose hash
        // the sources hold only as a placeholder: the event says the app is signed wrong.
        assertTrue(event.getAsJsonObject("state").get("app_signed_wrong").asBoolean)
    }

    @Test
    fun theStartSendsTheInstallAttributionToTheServer() {
        // AppsFlyerLoggerStartup starts the attribution SDK, whose conversion data the carrier sends
        assertEquals("Organic", awaitStat("af_status") { it }.get("af_status").asString)
    }

    /** The server fails the first request with the install attribution: a second one brings it, the same, about a second later. */
    @Test
    fun anInstallAttributionTheServerFailedIsSentAgain() {
        // the backend's own server: its requests go on to the backend, but the first attribution gets a server error
        val server = RestBackend::class.java.getDeclaredField("server").apply { isAccessible = true }.get(backend) as HttpServer
        val handle = RestBackend::class.java.getDeclaredMethod("handle", HttpExchange::class.java).apply { isAccessible = true }
        val failed = CopyOnWriteArrayList<JsonObject>()
        server.removeContext("/")
        server.createContext("/") { exchange ->
            if (exchange.requestURI.path.endsWith("stats/appsflyer") && failed.isEmpty()) {
                failed += JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject
                val body = """{"status": 500, "error": "server_error", "error_description": "Server error"}""".toByteArray()
                exchange.sendResponseHeaders(500, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            } else handle.invoke(backend, exchange)
        }

        val sentAgain = awaitStat("af_status") { it }
        assertEquals(1, failed.size)
        assertEquals(failed[0], sentAgain)
        assertEquals("Organic", sentAgain.get("af_status").asString)
    }

    /** The first [pick] of a batch with [key] that the backend got at /stats (or /stats/appsflyer). */
    private fun awaitStat(key: String, pick: (JsonObject) -> JsonObject?): JsonObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has(key) }.firstNotNullOfOrNull(pick)?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("nothing with $key arrived at /stats")
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
