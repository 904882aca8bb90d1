/*
 * App.onCreate fills the backend before the app's own start. It sets group B of the menu badge
 * experiment, creates the accounts ivan and bob, subscribes bob to ivan, and stores ivan's
 * session. The test then follows the launcher path: it waits for the splash to hand on, builds
 * MenuActivity from that intent, and polls for the menu button's badge. The backend sits in a
 * private companion lateinit, is set in App, and is stopped in tearDown.
 */
package mobi.garlavel.menu

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.RestBackend
import co.milavia.auth.rest.content.AccessToken
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.content.User
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.splash.SplashActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A start from the launcher (a JVM of its own) of a signed-in user in the menu badge's group B at the
 * backend, who got a subscriber since: the counters the start fetches hold the news, and the main
 * screen's menu button shows the badge.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MenuBadgeAtStartTest.App::class)
class MenuBadgeAtStartTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            backend = RestBackend.start()
            call("PUT", "app/ab", """{"experiments": [{"id": "menu_badge_android", "variant": {"id": "B"}}]}""", "ivan")
            call("PUT", "account?nick=ivan", null, "ivan")
            // ivan's id is the first "id" value in the account JSON; the !! fails the start if
            // there is none.
            val ivan = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", null, "ivan"))!!.groupValues[1]
            call("PUT", "account?nick=bob", null, "bob")
            call("PUT", "users/$ivan/subscribers", null, "bob")
            // The session manager is initialised before getSession is used.
            AuthSessionManager.getInstance().init(this)
            // The token "tok-ivan" matches the bearer form call sends, tok-<who>.
            AuthSessionManager.getSession().setSession(User().apply { id = ivan; nick = "ivan" }, AccessToken("tok-ivan", 3600), 1)
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun theMenuButtonShowsTheBadgeForTheNewsAtStart() {
        val app = RuntimeEnvironment.getApplication()
        // Android makes the manifest's providers (the process lifecycle's) with the application; Robolectric doesn't
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        // The looper advances in 100 millisecond steps only until the splash's next intent is
        // found.
        awaitMain {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                next = shadowOf(splash.get()).nextStartedActivity
            }
            next != null
        }
        // The splash is paused before the main screen is built, then stopped and destroyed after
        // it.
        splash.pause()
        val screen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        splash.stop().destroy()

        val menuButton = screen.get().findViewById<TextView>(R.id.toolbarMainMenuButton)
        awaitMain { menuButton.compoundDrawables[2] != null }
        screen.pause().stop().destroy()
    }

    private companion object {
        lateinit var backend: RestBackend

        /**
         * Sends a request as who with the bearer token tok-<who>, writing a body only when one is
         * given. It returns the response text; for an error status, HttpURLConnection's
         * inputStream throws.
         */
        fun call(method: String, path: String, body: String?, who: String): String {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer tok-$who")
            if (body != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray()) }
            }
            return connection.inputStream.bufferedReader().readText()
        }
    }
}
