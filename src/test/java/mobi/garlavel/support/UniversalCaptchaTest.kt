/*
 * Checks that the app's captcha handling lets a log-in through once the captcha is solved. App
 * installs a SettingsBackend listing universal_captcha_android before the app starts. The test
 * then registers an account, sends three token requests with a wrong password, and logs in through
 * EmailAuthFragment. It expects DialogCaptchaActivity to be started for result, solves the page
 * over HTTP, and feeds the dialog's WebViewClient the solved page. Finally it waits until the
 * session's nick shows the log-in went through.
 */
package mobi.garlavel.support

import android.os.Looper
import android.webkit.WebView
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import backend.RestBackend
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelActivity
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.captcha.presentation.activity.DialogCaptchaActivity
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthFragment
import mobi.garlavel.settings.SettingsBackend
import mobi.garlavel.start.awaitStartups
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The universal captcha (the server's universal_captcha_android feature on): a request that the
 * server answers with captcha_required waits while the screen on top shows the captcha in its
 * dialog (CaptchaRequester on every GarlaVelActivity); once the page reports it solved, the request
 * is sent again and goes through.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = UniversalCaptchaTest.App::class)
class UniversalCaptchaTest {

    /** The app, started while the backend holds the universal captcha feature. */
    class App : GarlaVelApplication() {
        override fun onCreate() {
            // backend and url live in the companion because the application is created before the
            // test instance exists.
            backend = SettingsBackend().apply { put("app/features", """{"features": ["universal_captcha_android"]}""") }
            // The !! makes the app start fail if the URL property is missing.
            url = System.getProperty(RestBackend.URL_PROPERTY)!!
            super.onCreate()
        }
    }

    @After
    fun tearDown() {
        AuthSessionManager.getSession().clear()
        // The backend is closed after each test; App.onCreate puts a new one in place for the next
        // application.
        backend.close()
    }

    /**
     * Unlike SupportTest's version, this throws IllegalStateException("timed out") from check as
     * soon as 10 seconds pass, with no final recheck of done.
     */
    private fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun aRequestThatNeedsACaptchaGoesThroughOnceItIsSolved() {
        // The app's one session outlives an earlier test's app: this one starts signed out.
        AuthSessionManager.getSession().clear()
        awaitStartups()
        // Registers frank with the password that the log-in below uses.
        call("POST", "oauth/register", "type=email&nick=frank&email=frank%40mail.test&password=secret1")
        // Three password grants with a wrong password are sent before the real log-in.
        repeat(3) { call("POST", "oauth/token", "grant_type=password&username=frank%40mail.test&password=wrong1") }

        val activity = Robolectric.buildActivity(GarlaVelActivity::class.java).setup().get()
        val screen = EmailAuthFragment()
        // commitNow is needed so that requireView works on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Jumps to the log-in tab without a smooth scroll.
        screen.requireView().findViewById<ViewPager>(R.id.viewPager).setCurrentItem(EmailAuthAdapter.AuthTab.LOG_IN.position, false)
        // The page is matched by its class's simple name and must be resumed before its fields are
        // filled.
        awaitMain { screen.childFragmentManager.fragments.any { it.javaClass.simpleName == "EmailLoginFragment" && it.isResumed } }
        val page = screen.childFragmentManager.fragments.first { it.javaClass.simpleName == "EmailLoginFragment" }.requireView()
        page.findViewById<EditText>(R.id.emailEdit).setText("frank@mail.test")
        page.findViewById<EditText>(R.id.passwordEdit).setText("secret1")
        awaitMain { screen.actionView.isEnabled }
        screen.actionView.performClick()

        // peek leaves the intent in place for the await; the next call consumes it.
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(DialogCaptchaActivity::class.java.name, started.component!!.className)

        // The user reads the word on the captcha page and types it; the page goes on to "solved".
        val url = started.getStringExtra("intent.url")!!
        // Takes the word from the page's bold word element; the answer's reply must contain
        // url=solved.
        val word = Regex("<b id=\"word\">([a-z]+)</b>").find(URL(url).readText())!!.groupValues[1]
        assertTrue(URL("$url/answer?text=$word").readText().contains("url=solved"))
        val dialog = Robolectric.buildActivity(DialogCaptchaActivity::class.java, started).setup()
        val browser = dialog.get().findViewById<WebView>(R.id.browser)
        // onPageStarted is called directly with the solved URL, which must make the dialog finish.
        shadowOf(browser).webViewClient.onPageStarted(browser, "$url/solved", null)
        assertTrue(dialog.get().isFinishing)
        dialog.pause().stop().destroy()
        // The session's nick becomes frank only once the repeated log-in request succeeds.
        awaitMain { AuthSessionManager.getSession().nick == "frank" }
        assertEquals("frank", AuthSessionManager.getSession().nick)
    }

    private companion object {
        lateinit var backend: SettingsBackend
        lateinit var url: String

        /**
         * Sends body with the given method and content type, and returns the response text.
         */
        fun call(method: String, path: String, body: String, type: String = "application/x-www-form-urlencoded"): String {
            val connection = URL(url + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", type)
            connection.outputStream.use { it.write(body.toByteArray()) }
            // For status 400 and above the error stream is read, so error bodies are returned
            // instead of thrown; a null stream yields an empty string.
            val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
            return stream?.bufferedReader()?.readText() ?: ""
        }
    }
}
