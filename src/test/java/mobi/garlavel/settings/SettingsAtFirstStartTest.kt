/*
 * Drives the app's first start under Robolectric against a RestBackend that is filled before the
 * application's own start code runs. App.onCreate starts the backend and stores it in the
 * companion, so the test and tearDown reach the same server. It then PUTs the features and
 * experiments documents and only after that calls super.onCreate(). The test steps the splash
 * until it hands on, checks the injected helpers, builds the menu screen from the intent the
 * splash sent, and lays out its list to read the item titles.
 */
package mobi.garlavel.settings

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.di.Injector
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MenuActionsDirector
import mobi.garlavel.main.menu.regular.MenuController
import mobi.garlavel.splash.SplashActivity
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
 * A first start (a JVM of its own: no request group made before it) with a feature and an experiment
 * put on the backend beforehand: the start requests both (FeaturesStartup, ExperimentsStartup), the
 * splash waits for them to be put in place, and the main screen's menu then shows the chats. The
 * backend is the plain replacement: SettingsBackend makes a request group itself, which hid a start
 * that requested the settings before OnAppCreatedStartup had made them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SettingsAtFirstStartTest.App::class)
class SettingsAtFirstStartTest {

    /**
     * Robolectric creates this application for each test before the test body runs, so its
     * onCreate is where the documents can be stored ahead of the app's start code.
     */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            // Both PUTs come before super.onCreate(), so the documents are already on the server
            // when the application's start requests can be made.
            put("app/features", """{"features": ["chat_private_chats", "android_new_chats"]}""")
            put("app/ab", """{"experiments": [{"id": "menu_badge_android", "variant": {"id": "B"}}]}""")
            super.onCreate()
        }

        private fun put(path: String, json: String) {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.outputStream.use { it.write(json.toByteArray()) }
            // A non-200 answer throws IllegalStateException naming the path and the code, which
            // fails application creation and with it the test.
            check(connection.responseCode == 200) { "PUT $path answered ${connection.responseCode}" }
        }
    }

    /**
     * Stops the server started in App.onCreate; if onCreate threw before assigning backend, the
     * lateinit read here throws UninitializedPropertyAccessException.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun theFirstStartAppliesTheBackendsFeaturesAndExperimentsAndTheMenuShowsTheChats() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        // Polls for up to 20 s of wall time. Each pass moves the main looper's clock on by 100 ms
        // and sleeps 20 ms so background threads can progress. It then takes the splash's next
        // started intent, which ends the loop once the splash has started anything.
        val end = System.currentTimeMillis() + 20_000
        while (next == null) {
            check(System.currentTimeMillis() < end) { "the splash did not hand on" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
            next = shadowOf(splash).nextStartedActivity
        }

        // These are read only after the hand-on, so the helpers are checked in the state the
        // splash waited for.
        val features = Injector.entry<GarlaVelAppFeaturesHelper>("appFeaturesHelper")
        assertTrue(features.privateChatsParams.isEnabled() && features.newChats.isEnabled())
        val badge = Injector.entry<GarlaVelAppExperimentsHelper>("appExperimentsHelper").menuBadge
        assertTrue(badge.isEnabled() && badge.isVariantB())

        // The splash's intent must name MenuActivity, and that same intent builds the screen so
        // its extras reach it.
        assertEquals(MenuActivity::class.java.name, next!!.component!!.className)
        val screen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        // The menu controller and its director are private fields read by reflection through
        // field(); the one-second idle of the main looper lets whatever showMenu() schedules on it
        // run before the list is read.
        val menuController = field<MenuController>(screen.get(), "menuController")
        field<MenuActionsDirector>(menuController, "actionsDirector").showMenu()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = screen.get().findViewById<RecyclerView>(R.id.mainMenuList)
        // A RecyclerView creates its child views only when laid out, so the list is measured at an
        // exact 1080 px width and at most 1920 px height, then laid out in that box before its
        // children are counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 1920)
        // Every child must hold an R.id.title TextView; the titles list doubles as the failure
        // message, so a missing chats entry shows what the menu did hold.
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }
        assertTrue(titles.toString(), "chats" in titles)
        screen.pause().stop().destroy()
    }

    /**
     * getDeclaredField only sees fields declared on the owner's own class, not inherited ones; the
     * cast to T is unchecked, so a wrong type surfaces as ClassCastException where the caller uses
     * the value.
     */
    private fun <T> field(owner: Any, name: String): T =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

    /**
     * Shared between the App instance, which Robolectric creates, and the test instance, which has
     * no other reference to it.
     */
    private companion object {
        lateinit var backend: RestBackend
    }
}
