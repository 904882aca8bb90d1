package mobi.garlavel.support

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.experiments.PaidSubscriptionSettings
import backend.RestBackend
import co.milavia.app_settings.entities.RawAppSetting
import co.milavia.app_settings.entities.RawAppSettingsSnapshot
import co.milavia.auth.rest.content.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsParser
import mobi.garlavel.app.settings.backend.GarlaVelAppSettingsStorage
import mobi.garlavel.app.settings.entities.RemoteSetting.Companion.ENABLED_KEY
import mobi.garlavel.app.settings.entities.RemoteSetting.Companion.VARIANT_KEY
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A start from the launcher (a JVM of its own) of a user banned since an earlier start, which stored
 * the backend's experiments (the paid subscription's group B): the start refreshes the account, and
 * the main screen shows the ban popup with the ban's reason.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BanAtStartTest.App::class)
class BanAtStartTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            call("PUT", "account", "nick=ivan", who = "ivan")
            val ivan = User().apply { id = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", who = "ivan"))!!.groupValues[1]; nick = "ivan" }
            call("PUT", "account", "nick=moderator", who = "moderator")
            call("POST", "users/${ivan.id}/bans", "reason=spam", who = "moderator")
            val paid = PaidSubscriptionSettings().name
            call("PUT", "app/ab", """{"experiments": [{"id": "$paid", "variant": {"id": "b"}}]}""", who = "ivan")
            GarlaVelAppSettingsStorage(this, GarlaVelAppSettingsParser.Type.EXPERIMENTS.name).run {
                putUpdated(RawAppSettingsSnapshot(mapOf(paid to RawAppSetting(paid, internalParams = mapOf(ENABLED_KEY to true, VARIANT_KEY to "b")))))
                swap()
            }
            AuthSessionManager.getInstance().init(this)
            AuthSessionManager.getSession().setSession(ivan, AccessToken("tok-ivan", 3600), 1)
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theMainScreenShowsABanMadeSinceTheLastStart() {
        val menu = startFromTheLauncher()

        await("no ban popup") { menu.findViewById<TextView>(R.id.condition)?.isShown == true }
        assertEquals(menu.getString(R.string.ban_reason_format, "spam"), menu.findViewById<TextView>(R.id.condition).text.toString())
    }

    /** The server stops answering as the splash hands on, ivan's ban learnt: the main screen's request for the bans fails, and the app does not crash. */
    @Test
    fun aFailedRequestForTheBansLeavesTheMainScreenUp() {
        // the process's crash handler (the system's, on a phone) gets what the app leaves uncaught
        val crashes = mutableListOf<Throwable>()
        val appHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> crashes += e; appHandler?.uncaughtException(thread, e) }
        try {
            val menu = startFromTheLauncher { backend.stop() }
            repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }

            assertEquals(emptyList<Throwable>(), crashes)
            assertFalse(menu.isFinishing)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(appHandler)
        }
    }

    /** The main screen, once the splash a launcher's start opens has handed on to it ([handedOn] runs in between). */
    private fun startFromTheLauncher(handedOn: () -> Unit = {}): MenuActivity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splashScreen = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val splash = splashScreen.get()
        var next: Intent? = null
        await("the splash did not hand on") { next = shadowOf(splash).nextStartedActivity; next != null }
        handedOn()
        // the splash finished itself when it handed on: it pauses before the main screen starts
        splashScreen.pause()
        val menu = Robolectric.buildActivity(MenuActivity::class.java, next).setup().get()
        splashScreen.stop().destroy()
        return menu
    }

    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { what }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private companion object {
        lateinit var backend: RestBackend

        fun call(method: String, path: String, form: String? = null, who: String): String {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-$who")
            if (form != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText() ?: ""
        }
    }
}
