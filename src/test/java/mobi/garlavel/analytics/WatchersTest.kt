/*
 * Runs the app with three backend features on. It checks that the system watchers send "Battery"
 * and "Low Memory" events, and that the DWH event listener sends "HTTP Response Received" events
 * to the local backend's /stats. App.onCreate stores the features on the backend and builds a REST
 * request aimed at it. It also makes the lifecycle provider, all before super.onCreate. Each test
 * waits for the startups and the accepted installation before it triggers anything. awaitEvent
 * then polls /stats for a named event that also passes a filter.
 */
package mobi.garlavel.analytics

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.BatteryManager
import android.telephony.TelephonyManager
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.RestBackend
import com.google.gson.JsonObject
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.util.concurrent.TimeUnit
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.di.Injector
import mobi.garlavel.di.component.AppGraph
import mobi.garlavel.rest.logging.DwhStatEventListenerProxy
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.start.awaitStartups
import mobi.garlavel.util.GarlaVelConnectivityManager
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The watchers that the backend's features turn on (the system's analytics features, request
 * metrics) report to the backend's /stats through the app's in-house events, sent when the app
 * leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = WatchersTest.App::class)
class WatchersTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            // A PUT of the feature list to the backend's app/features. Unless the answer is 200,
            // check throws and the application fails to start.
            val connection = URL(backend.url() + "app/features").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use {
                it.write("""{"features": ["android_battery_analytics", "android_low_memory_analytics", "request_metrics"]}""".toByteArray())
            }
            check(connection.responseCode == 200)
            // The features are fetched at start, before the app makes its own REST client
            GarlaVelRestRequest(RestDecoratorFactory(object : ServerEndpoints {
                override fun apiEndpoint() = backend.url()
                override fun customApiEndpoint() = backend.url()
                override fun prodApiEndpoint() = backend.url()
                override fun dwhEndpoint() = backend.url()
                override fun geoEndpoint() = backend.url()
            }).createRequestAdapter({ it.proceed(it.request()) }, OkHttpClient()).retrofit.create(Retrofit.FunRestInterface::class.java))
            // Android makes the manifest's providers before the application; Robolectric doesn't
            Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
            super.onCreate()
        }
    }

    /**
     * Stops the backend that App.onCreate started for this test's application.
     */
    @After
    fun tearDown() = backend.stop()

    /**
     * The system watchers are started with the app (SystemInfoWatcherStartup) and collect while a
     * screen is shown: when it goes, the battery's samples and the low-memory call of that time are sent.
     */
    @Test
    fun whileAScreenIsShownTheBatteryAndLowMemoryAreWatchedAndSent() {
        // Waits for the app's startups, which include the system watchers, before any event is
        // triggered.
        awaitStartups()
        // Events are sent once the installation is accepted (InnerStat.onAcceptedInstallation)
        (Injector.getAppComponent() as AppGraph).appInstallationManager().acceptedInstallationRx.blockingFirst()
        val app = RuntimeEnvironment.getApplication()
        // A sticky broadcast at level 20 of scale 50, so the sent level is 20 * 100 / 50 = 40. The
        // temperature of 315 is expected unchanged.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 20).putExtra(BatteryManager.EXTRA_SCALE, 50)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900))

        // A plain Activity, resumed by setup, stands for the shown screen. Low memory is called
        // while it is shown, and pausing and stopping it is when the collected data is sent.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        app.onLowMemory()
        screen.pause().stop()
        // Moves the main looper's clock on by 2 seconds, so work posted with a delay of up to that
        // long runs.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        val battery = awaitEvent("Battery").getAsJsonObject("properties").getAsJsonObject("battery")
        // single() also requires that exactly one level sample was taken.
        assertEquals(40, battery.getAsJsonArray("level").single().asInt)
        assertEquals(315, battery.getAsJsonArray("temperature").single().asInt)
        val memory = awaitEvent("Low Memory").getAsJsonObject("properties").getAsJsonObject("memory")
        assertTrue(memory.get("used_by_process_mb").asLong > 0)
    }

    /**
     * A call through the DWH listener is measured and sent with the network it went through; a call
     * that can't connect is sent with its error and no status.
     */
    @Test
    fun aCallThroughTheDwhListenerArrivesWithItsResponseAndNetwork() {
        awaitStartups()
        // Events are sent once the installation is accepted (InnerStat.onAcceptedInstallation)
        (Injector.getAppComponent() as AppGraph).appInstallationManager().acceptedInstallationRx.blockingFirst()
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // A connected mobile network of LTE type with a cellular transport. The event's network
        // should come out as type "cellular" with cellular_type "4g".
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED))
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The features answer lands after the startups; the proxy reads request_metrics when told
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        // Waits up to 20 seconds for request_metrics to be on, idling the main looper meanwhile.
        // Reaching the deadline does not fail here; the later checks do.
        val end = System.currentTimeMillis() + 20_000
        while (!features.requestMetrics.isEnabled && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val tracker = Injector.entry<InnerAnalytic>("innerAnalytic").innerEvents()
        // The proxy gets suppliers for the connectivity manager and the tracker. onFeatures makes
        // it read request_metrics now.
        val listener = DwhStatEventListenerProxy({ GarlaVelConnectivityManager(app) }, { tracker })
        listener.onFeatures()

        OkHttpClient.Builder().eventListener(listener).build()
            .newCall(Request.Builder().url(backend.url() + "dwh/probe").build()).execute().close()
        // Binding port 0 yields a free port, and closing the socket right away leaves nothing
        // listening there, so the next call is refused.
        val closedPort = ServerSocket(0).use { it.localPort }
        assertThrows(ConnectException::class.java) {
            OkHttpClient.Builder().eventListener(listener).build()
                .newCall(Request.Builder().url("http://127.0.0.1:$closedPort/dwh/refused").build()).execute()
        }
        // the events wait in the queue; the next immediate event takes them along
        tracker.trackAppInstall()

        // Both calls send events of the same name, so each is picked by its request path.
        val properties = awaitEvent("HTTP Response Received") {
            it.getAsJsonObject("properties").getAsJsonObject("request").get("path").asString == "/dwh/probe"
        }.getAsJsonObject("properties")
        assertEquals(404, properties.getAsJsonObject("response").get("status_code").asInt)
        assertEquals("HTTP 1.1", properties.getAsJsonObject("request").get("http_version").asString)
        assertEquals("cellular", properties.getAsJsonObject("network").get("type").asString)
        assertEquals("4g", properties.getAsJsonObject("network").get("cellular_type").asString)
        val refused = awaitEvent("HTTP Response Received") {
            it.getAsJsonObject("properties").getAsJsonObject("request").get("path").asString == "/dwh/refused"
        }.getAsJsonObject("properties").getAsJsonObject("response")
        // A call that never got a response has status 0, and its error is the exception's simple
        // class name.
        assertEquals(0, refused.get("status_code").asInt)
        assertEquals("ConnectException", refused.get("system_error_code").asString)
    }

    /**
     * Polls the bodies the backend received at /stats every 20 ms for up to 20 seconds. It returns
     * the first event, in order, whose name matches and that pick accepts; by default pick takes
     * any. The main looper is idled each round, and past the deadline the test fails.
     */
    private fun awaitEvent(name: String, pick: (JsonObject) -> Boolean = { true }): JsonObject {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { it.getAsJsonArray("events").map { e -> e.asJsonObject } }
                .firstOrNull { it.get("event").asString == name && pick(it) }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("no $name event arrived at /stats")
    }

    private companion object {
        lateinit var backend: RestBackend
    }
}
