/*
 * Starts the app from its launcher intent under Robolectric against a REST backend that the custom
 * application class starts and seeds before the app's own onCreate. That seeding registers ivan by
 * email and has a moderator ban him for spam. The test then moves each activity by hand through
 * create, pause, stop, restart, result delivery and destroy. It does this in the order the system
 * would, through the splash, the main menu, the sign-in screen opened from my profile's stub and
 * its email log-in page. The await helper polls a condition while advancing the main looper, and
 * the companion's call is a bare HTTP client used only for seeding.
 */
package mobi.garlavel.support

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import androidx.viewpager.widget.ViewPager
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.Navigator
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.main.menu.MainMenuItem
import mobi.garlavel.social.auth.AuthActivity
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthFragment
import mobi.garlavel.social.auth.login.email.EmailLoginFragment
import mobi.garlavel.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A start from the launcher (a JVM of its own) as a guest; a user banned on the backend signs in
 * from the main screen (my profile's sign-in, the email log-in): the sign-in screen finishes over
 * the main screen, which shows the ban popup with the ban's reason. Both screens ask for the bans
 * when the session learns of them; where the sign-in screen's answer comes first (about every
 * other run), its popup comes up as it finishes and it leaves the ban to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = BanAtSignInTest.App::class)
class BanAtSignInTest {

    class App : GarlaVelApplication() {
        override fun onCreate() {
            // All seeding happens before super.onCreate, so whatever the application starts in
            // onCreate meets an account that is already registered and banned.
            backend = RestBackend.start()
            call("POST", "oauth/register", "type=email&nick=ivan1&email=ivan@mail.test&password=secret1")
            // Pulls the access token out of the token response with a regex; the !! throws if the
            // response carries no access_token.
            val token = Regex("\"access_token\":\"([^\"]+)\"").find(call("POST", "oauth/token", "grant_type=password&username=ivan@mail.test&password=secret1"))!!.groupValues[1]
            call("PUT", "account/setup_finished", token = token)
            val ivan = Regex("\"id\":\"([^\"]+)\"").find(call("GET", "account", token = token))!!.groupValues[1]
            // The moderator uses the fixed token tok-moderator: it first takes the nick moderator,
            // then bans ivan by his id with the reason spam that the popup must show at the end.
            call("PUT", "account", "nick=moderator", "tok-moderator")
            call("POST", "users/$ivan/bans", "reason=spam", "tok-moderator")
            super.onCreate()
        }
    }

    /**
     * The backend lives in the companion because App.onCreate sets it, and the test only reaches
     * it again here.
     */
    @After
    fun tearDown() = backend.stop()

    @Test
    fun theMainScreenShowsTheBanOfAUserWhoSignsIn() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not start manifest content providers by itself; this one is set up by
        // hand so ProcessLifecycleOwner is initialized as on a device.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splashScreen = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        // nextStartedActivity consumes the intent it returns, so the first non-null one is kept in
        // next to start the main screen.
        await("the splash did not hand on") { next = shadowOf(splashScreen.get()).nextStartedActivity; next != null }
        // The splash pauses before the main screen is created and stops only after it is set up,
        // which is the system's order when one activity starts another.
        splashScreen.pause()
        val mainScreen = Robolectric.buildActivity(MenuActivity::class.java, next).setup()
        splashScreen.stop().destroy()
        val menu = mainScreen.get()

        // a guest's "my profile" is the sign-in stub
        mainScreen.pause().newIntent(Navigator.navigateToMenu(app, MainMenuItem.MY_PROFILE)).resume()
        // The ?. lets the poll go on while the stub is not inflated yet.
        await("no sign-in stub") { menu.findViewById<Button>(R.id.profile_stub_auth)?.isShown == true }
        menu.findViewById<Button>(R.id.profile_stub_auth).performClick()
        // The sign-in screen is started for a result; this intent is kept because receiveResult
        // must be given the same request intent later.
        val signInIntent = shadowOf(menu).nextStartedActivityForResult.intent
        mainScreen.pause()
        // The sign-in screen is set up and resumed before the main screen stops, as it would be
        // over a running activity.
        val signInScreen = Robolectric.buildActivity(AuthActivity::class.java, signInIntent).setup()
        mainScreen.stop()
        val signIn = signInScreen.get()

        await("no email sign-in") { signIn.findViewById<Button>(R.id.bContinueWithEmail) != null }
        signIn.findViewById<Button>(R.id.bContinueWithEmail).performClick()
        await("no email sign-in") { signIn.supportFragmentManager.fragments.any { it is EmailAuthFragment && it.view != null } }
        val email = signIn.supportFragmentManager.fragments.first { it is EmailAuthFragment } as EmailAuthFragment
        // Switches the pager to the log-in tab without smooth scrolling, so the page change needs
        // no animation to finish.
        email.requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(EmailAuthAdapter.AuthTab.LOG_IN.position, false)
        // The log-in page lives in the email fragment's child fragment manager, not the
        // activity's.
        await("no log-in page") { email.childFragmentManager.fragments.any { it is EmailLoginFragment && it.isResumed } }
        val page = email.childFragmentManager.fragments.first { it is EmailLoginFragment }.requireView()
        page.findViewById<EditText>(R.id.emailEdit).setText("ivan@mail.test")
        page.findViewById<EditText>(R.id.passwordEdit).setText("secret1")
        // The action button is only clicked once it is enabled, after both fields are filled.
        await("log-in off") { email.actionView.isEnabled }
        email.actionView.performClick()

        // the signed-in screen finishes: it pauses, the main screen gets its result and comes back
        await("the sign-in did not finish") { signIn.isFinishing }
        // The finishing screen pauses first, then the main screen restarts, receives the result,
        // and resumes; only then is the sign-in screen stopped and destroyed.
        signInScreen.pause()
        mainScreen.restart()
        // Delivers the sign-in screen's result code and intent to the main screen's
        // onActivityResult for the original request.
        shadowOf(menu).receiveResult(signInIntent, shadowOf(signIn).resultCode, shadowOf(signIn).resultIntent)
        mainScreen.resume()
        signInScreen.stop().destroy()
        // the stub opens my profile on the main screen
        mainScreen.pause().newIntent(shadowOf(menu).nextStartedActivity).resume()

        await("no ban popup on the main screen") { menu.findViewById<TextView>(R.id.condition)?.isShown == true }
        // The expected text is the ban_reason_format string filled with "spam", the reason the
        // moderator gave in App.onCreate.
        assertEquals(menu.getString(R.string.ban_reason_format, "spam"), menu.findViewById<TextView>(R.id.condition).text.toString())
    }

    /**
     * Polls done until it holds, failing with what after 20 seconds of real time. Each round
     * advances the main looper's clock by 100 ms and then sleeps 20 ms, so work posted from other
     * threads, such as network answers, can arrive before the next check.
     */
    private fun await(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { what }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * lateinit: reading backend before App.onCreate has run throws.
     */
    private companion object {
        lateinit var backend: RestBackend

        /**
         * Sends a form-encoded body only when form is given, with a bearer token only when token
         * is given. It returns the response body as text whether the request succeeded or not.
         */
        fun call(method: String, path: String, form: String? = null, token: String? = null): String {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
            if (form != null) {
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.outputStream.use { it.write(form.toByteArray()) }
            }
            // Codes below 400 read the input stream, others the error stream; a null error stream
            // yields an empty string.
            return (if (connection.responseCode < 400) connection.inputStream else connection.errorStream)?.bufferedReader()?.readText() ?: ""
        }
    }
}
