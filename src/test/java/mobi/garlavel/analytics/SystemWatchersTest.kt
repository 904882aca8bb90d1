package mobi.garlavel.analytics

import android.app.Activity
import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.RestBackend
import com.google.gson.JsonObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import mobi.garlavel.start.awaitStartups
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The system watchers that the backend's analytics features turn on are started with the app
 * (SystemInfoWatcherStartup) and collect while a screen is shown: when it goes, the battery's
 * samples and the low-memory call of that time reach the backend's /stats.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SystemWatchersTest.App::class)
class SystemWatchersTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            val connection = URL(backend.url() + "app/features").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use {
                it.write("""{"features": ["android_battery_analytics", "android_low_memory_analytics"]}""".toByteArray())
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

    @After
    fun tearDown() = backend.stop()

    @Test
    fun whileAScreenIsShownTheBatteryAndLowMemoryAreWatchedAndSent() {
        awaitStartups()
        val app = RuntimeEnvironment.getApplication()
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, 20).putExtra(BatteryManager.EXTRA_SCALE, 50)
            .putExtra(BatteryManager.EXTRA_TEMPERATURE, 315).putExtra(BatteryManager.EXTRA_VOLTAGE, 3900))

        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        app.onLowMemory()
        screen.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)

        val battery = awaitEvent("Battery").getAsJsonObject("properties").getAsJsonObject("battery")
        assertEquals(40, battery.getAsJsonArray("level").single().asInt)
        assertEquals(315, battery.getAsJsonArray("temperature").single().asInt)
        val memory = awaitEvent("Low Memory").getAsJsonObject("properties").getAsJsonObject("memory")
        assertTrue(memory.get("used_by_process_mb").asLong > 0)
    }

    private fun awaitEvent(name: String): JsonObject {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            backend.stats().map { it.asJsonObject }.filter { it.has("events") }
                .flatMap { it.getAsJsonArray("events").map { e -> e.asJsonObject } }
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
