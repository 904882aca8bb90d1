/*
 * Checks, with native graphics rendering, that a user can answer the GDPR consent dialog on the
 * splash by touch. The dialog and its buttons must be wide enough and their drawn text must reach
 * a contrast of 4.5, and the same holds for the rows of the Customise page. Saving from Customise
 * must then start the main screen. The test application starts the backend replacement as a German
 * client and uploads a vendor list with one purpose and one vendor before the app's own onCreate
 * runs. The test launches the splash from the launcher intent, waits for the dialog, measures and
 * taps it, and waits for the next started activity.
 */
package mobi.garlavel.privacy

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.RestBackend
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.await
import mobi.garlavel.menu.drawnContrast
import mobi.garlavel.menu.tap
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment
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
import org.robolectric.annotation.GraphicsMode

/**
 * A new user in Germany answers the GDPR consent dialog on the splash with a finger, looking at the
 * drawn screen: the dialog, its Customise page and the partners listed there are as wide as the
 * screen and readable; saving the choices there lets the splash hand on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = PrivacyAtStartByTapsTest.App::class)
class PrivacyAtStartByTapsTest {

    /** The backend replacement, placing this machine's clients in Germany, started before the app. */
    class App : GarlaVelApplication() {
        /**
         * Runs before super.onCreate, so the backend and its vendor list exist before the app
         * makes any request.
         */
        override fun onCreate() {
            // The backend reads the country from this property while it starts, which places this
            // machine's clients in Germany.
            val before = System.setProperty(RestBackend.COUNTRY_PROPERTY, "DE")
            backend = RestBackend.start()
            System.setProperty(RestBackend.COUNTRY_PROPERTY, before)
            // A plain HTTP PUT of the vendor list; the check stops the app start unless the
            // backend answers 200.
            val connection = URL(backend.url() + "app/gvl").openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(GVL.toByteArray()) }
            check(connection.responseCode == 200)
            super.onCreate()
        }
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aFingerAnswersTheGdprDialogOnTheSplashWhichThenHandsOn() {
        val app = RuntimeEnvironment.getApplication()
        // Touch mode is set before the splash is built, as it would be for a finger-driven
        // session.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        // Creates the process lifecycle provider that Android creates along with the app.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Looked up again on each call, because the fragment may not exist yet.
        val dialog = { splash.supportFragmentManager.findFragmentByTag("mobi.garlavel.gdpr.PrivacyDialogFragment.TAG") as? IabGdprPrivacyDialogFragment }
        await("no consent dialog") { dialog()?.view?.isShown == true }
        // One more second of looper time before any width is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val view = dialog()!!.requireView()
        val screenWidth = splash.window.decorView.width

        // the notice and its buttons, as wide as the screen and readable
        assertTrue("the dialog is ${view.width} px wide", view.width >= screenWidth * 4 / 5)
        // Each button must span at least three quarters of the screen, for example 810 px on a
        // 1080 px screen, and reach a drawn contrast of 4.5.
        for (id in listOf(R.id.bPrivacyAgree, R.id.bPrivacyNotAgree, R.id.bCustomiseButton)) {
            val button = view.findViewById<TextView>(id)
            assertTrue("${button.text} is ${button.width} px wide", button.width >= screenWidth * 3 / 4)
            assertTrue("${button.text} can't be read", drawnContrast(button) >= 4.5)
        }
        // The notice is taken to be the first visible, non-empty text in the list.
        val notice = texts(view.findViewById(R.id.rvGdprPrivacyView)).first()
        assertTrue("the notice can't be read", drawnContrast(notice) >= 4.5)

        // the Customise page lists the purposes and the partners
        tap(view.findViewById(R.id.bCustomiseButton))
        // The list is looked up again on each pass because its rows change after the tap.
        await("no partners") { texts(view.findViewById(R.id.rvGdprPrivacyView)).any { it.text.toString() == "Alpha Ads" } }
        for (name in listOf("Store and/or access information on a device", "Alpha Ads")) {
            val row = texts(view.findViewById(R.id.rvGdprPrivacyView)).first { it.text.toString() == name }
            // Rows need only half the screen width, for example 540 px of 1080.
            assertTrue("$name is ${row.width} px wide", row.width >= screenWidth / 2)
            assertTrue("$name can't be read", drawnContrast(row) >= 4.5)
        }
        val save = view.findViewById<TextView>(R.id.bConsentWithCurrentChoice)
        assertTrue("save can't be read", drawnContrast(save) >= 4.5)
        tap(save)

        // Peeking leaves the intent in place, so the assertion below can read it again.
        await("the splash did not hand on") { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MenuActivity::class.java.name, shadowOf(splash).peekNextStartedActivity().component!!.className)
        // Saving from the Customise page also stores a consent string.
        assertTrue(IabConsentStringRepository.consentString() != null)
    }

    /** The text views shown under [view]. */
    private fun texts(view: View): List<TextView> = when {
        // isShown is true only if every ancestor is visible too, so text inside a hidden parent is
        // dropped.
        view is TextView && view.isShown && view.text.isNotEmpty() -> listOf(view)
        // Depth first in child order, so the result follows the on-screen order of the rows.
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private companion object {
        /**
         * Kept in the companion because App starts it while the application is created, before any
         * test instance exists; tearDown stops it.
         */
        lateinit var backend: RestBackend

        /**
         * A single vendor, Alpha Ads, which the Customise page is expected to list by name.
         */
        val GVL = """{"vendorListVersion": 5, "tcfPolicyVersion": 2,
            "purposes": {"1": {"id": 1, "name": "Store and/or access information on a device"}},
            "vendors": {"1": {"id": 1, "name": "Alpha Ads", "purposes": [1]}}}"""
    }
}
