package mobi.garlavel.privacy

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.RestBackend
import com.iabtcf.decoder.TCString
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.main.MenuActivity
import mobi.garlavel.menu.await
import mobi.garlavel.privacy.ccpa.IabCcpaPrivacyDialogFragment
import mobi.garlavel.privacy.gdpr.IabConsentStringRepository
import mobi.garlavel.privacy.gdpr.IabGdprPrivacyDialogFragment
import mobi.garlavel.profile.awaitMain
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.settings.SettingsActivity
import mobi.garlavel.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog
import privacy.CcpaConsent

/**
 * Privacy from the start, for a new user whom the backend replacement places in a country
 * (RestBackend.COUNTRY_PROPERTY): the splash looks the region up, shows the consent dialog of the
 * region's law and stays until it is answered, then hands on to the main screen, driven as Android
 * does; the consent given there reaches the backend and is kept for the ad SDKs; once the privacy
 * state is known, the privacy notice row shows and the main screen's banner starts.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyAtStartTest {

    /** The backend replacement on this machine, for a client in [country], started before the app. */
    open class App(private val country: String) : GarlaVelApplication() {
        override fun onCreate() {
            val before = System.setProperty(RestBackend.COUNTRY_PROPERTY, country)
            backend = RestBackend.start()
            System.setProperty(RestBackend.COUNTRY_PROPERTY, before)
            call("PUT", "app/gvl", GVL)
            super.onCreate()
        }
    }

    class InGermany : App("DE")

    class InTheUs : App("US")

    @After
    fun tearDown() = backend.stop()

    @Test
    @Config(application = InGermany::class)
    fun inGermanyTheSplashAsksForTheGdprConsentAndKeepsIt() {
        val splash = launch()
        awaitDialogOnTheSplash(splash, IabGdprPrivacyDialogFragment::class.java)
            .requireView().findViewById<Button>(R.id.bPrivacyAgree).performClick()

        mainScreen(splash)
        awaitMain { IabConsentStringRepository.consentString() != null }
        assertEquals(setOf(1), TCString.decode(IabConsentStringRepository.consentString()).vendorConsent.toSet())
        awaitMain { !serverStatus().shouldShowGdprAcceptance }
        // the lookup, waiting for the consent, went on and kept the region
        assertTrue(Prefs.instance().contains(Prefs.PREF_REGION))
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        awaitMain { settings.findViewById<View>(R.id.privacyNotice).visibility == View.VISIBLE }
    }
}

/** The start in the US, in a process of its own: the first one keeps its consents and region. */
@RunWith(RobolectricTestRunner::class)
class PrivacyAtStartInTheUsTest {

    @After
    fun tearDown() = backend.stop()

    @Test
    @Config(application = PrivacyAtStartTest.InTheUs::class)
    fun inTheUsTheSplashAsksForTheCcpaConsentThenTheMainScreensBannerStarts() {
        call("PUT", "account", "nick=bob")
        call("POST", "content", "type=pic&url=" + URLEncoder.encode(backend.url() + "img/a.png", "UTF-8"))
        val splash = launch()
        awaitDialogOnTheSplash(splash, IabCcpaPrivacyDialogFragment::class.java)
            .requireView().findViewById<Button>(R.id.bPrivacyPopupAgree).performClick()

        val main = mainScreen(splash)
        awaitMain { CcpaConsent.instance.getPrivacyString(main) == "1YNN" }
        awaitMain { !serverStatus().shouldShowCcpaAcceptance }
        assertFalse(serverStatus().shouldShowGdprAcceptance)
        // beside the banner frame's report button
        awaitMain { main.findViewById<ViewGroup>(R.id.adFrame).childCount == 2 }
    }
}

/**
 * In Germany, the user leaves the app while the GDPR dialog is up and comes back, in a process of
 * its own: the start set up Firebase Analytics (AnalyticsWrapper), where the splash's reports go;
 * the splash still waits for the user, its timers paused (no progress, no frozen-splash report).
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyAtStartLeftTest {

    @After
    fun tearDown() = backend.stop()

    @Test
    @Config(application = PrivacyAtStartTest.InGermany::class)
    fun leftAndBackOnTheGdprDialogTheSplashStillWaitsForTheUser() {
        val splash = launch()
        // the splash's clock stands until the dialog is up
        awaitMain { dialog(splash.get()) is IabGdprPrivacyDialogFragment }
        awaitMain { ShadowLog.getLogsForTag("FA").any { it.msg.startsWith("App measurement initialized") } }

        splash.pause().stop()
        splash.restart().resume()
        // past the splash's progress delay (3 s) and its frozen-splash time (20 s)
        repeat(250) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals("the splash counted the user's reading", View.GONE, splash.get().findViewById<View>(R.id.splashProgress).visibility)
        assertNull(shadowOf(splash.get()).peekNextStartedActivity())
        assertTrue(dialog(splash.get()) is IabGdprPrivacyDialogFragment)
    }
}

/** The launcher's screen, with the process lifecycle's provider that Android makes with the app. */
private fun launch(): ActivityController<SplashActivity> {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
    return Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
}

/**
 * The consent dialog of that type comes up on the splash, which stays (five seconds of its clock,
 * past its minimum show time) until the user answers it.
 */
private fun awaitDialogOnTheSplash(splash: ActivityController<SplashActivity>, type: Class<*>): Fragment {
    await("no consent dialog") { type.isInstance(dialog(splash.get())) || shadowOf(splash.get()).peekNextStartedActivity() != null }
    repeat(50) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    assertNull("the splash handed on before the consent", shadowOf(splash.get()).peekNextStartedActivity())
    assertTrue(type.isInstance(dialog(splash.get())))
    return dialog(splash.get())!!
}

/** The main screen that the splash hands on to once the consent is given, as Android starts it. */
private fun mainScreen(splash: ActivityController<SplashActivity>): MenuActivity {
    var next: Intent? = null
    await("the splash did not hand on") { next = shadowOf(splash.get()).nextStartedActivity; next != null }
    splash.pause()
    val main = Robolectric.buildActivity(MenuActivity::class.java, next).setup().get()
    splash.stop().destroy()
    return main
}

private fun dialog(splash: SplashActivity) = splash.supportFragmentManager.findFragmentByTag("mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")

/** The privacy status the backend gives the app now. */
private fun serverStatus() = GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(false).blockingFirst().body()!!.data

private lateinit var backend: RestBackend

/** Sends a form request to the backend as another device's user (bob). */
private fun call(method: String, path: String, form: String) {
    val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    connection.setRequestProperty("Authorization", "Bearer bob")
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", if (form.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
    connection.outputStream.use { it.write(form.toByteArray()) }
    check(connection.responseCode == 200) { "$method $path answered ${connection.responseCode}" }
}

private val GVL = """{"vendorListVersion": 5, "tcfPolicyVersion": 2,
    "purposes": {"1": {"id": 1, "name": "Store and/or access information on a device"}},
    "vendors": {"1": {"id": 1, "name": "Alpha Ads", "purposes": [1]}}}"""
