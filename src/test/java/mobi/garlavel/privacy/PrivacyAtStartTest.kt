package mobi.garlavel.privacy

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import backend.RestBackend
import com.iabtcf.decoder.TCString
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import mobi.garlavel.R
import mobi.garlavel.app.GarlaVelApplication
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.main.MenuActivity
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import privacy.CcpaConsent

/**
 * Privacy from the start, for a new user whom the backend replacement places in a country
 * (RestBackend.COUNTRY_PROPERTY): the splash looks the region up, shows the consent dialog of the
 * region's law, and the consent given there reaches the backend and is kept for the ad SDKs; once
 * the privacy state is known, the privacy notice row shows and the main screen's banner starts.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyAtStartTest {

    /** The backend replacement on this machine, for a client in [country], started before the app. */
    open class App(private val country: String) : GarlaVelApplication() {
        override fun onCreate() {
            System.setProperty(RestBackend.COUNTRY_PROPERTY, country)
            backend = RestBackend.start()
            System.clearProperty(RestBackend.COUNTRY_PROPERTY)
            call("PUT", "app/gvl", GVL)
            super.onCreate()
        }
    }

    class InGermany : App("DE")

    class InTheUs : App("US")

    @After
    fun tearDown() = backend.stop()

    /** The launcher's screen, with the process lifecycle's provider that Android makes with the app. */
    private fun launch(): SplashActivity {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java)
        return Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    private fun dialog(splash: SplashActivity) = splash.supportFragmentManager.findFragmentByTag("mobi.garlavel.gdpr.PrivacyDialogFragment.TAG")

    /** The privacy status the backend gives the app now. */
    private fun serverStatus() = GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(false).blockingFirst().body()!!.data

    @Test
    @Config(application = InGermany::class)
    fun inGermanyTheSplashAsksForTheGdprConsentAndKeepsIt() {
        val splash = launch()
        awaitMain { dialog(splash) is IabGdprPrivacyDialogFragment }
        dialog(splash)!!.requireView().findViewById<Button>(R.id.bPrivacyAgree).performClick()

        awaitMain { IabConsentStringRepository.consentString() != null }
        assertEquals(setOf(1), TCString.decode(IabConsentStringRepository.consentString()).vendorConsent.toSet())
        awaitMain { !serverStatus().shouldShowGdprAcceptance }
        // the lookup, waiting for the consent, goes on and keeps the region
        awaitMain { Prefs.instance().contains(Prefs.PREF_REGION) }
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        awaitMain { settings.findViewById<View>(R.id.privacyNotice).visibility == View.VISIBLE }
    }

    @Test
    @Config(application = InTheUs::class)
    fun inTheUsTheSplashAsksForTheCcpaConsentThenTheMainScreensBannerStarts() {
        call("PUT", "account", "nick=bob")
        call("POST", "content", "type=pic&url=" + URLEncoder.encode(backend.url() + "img/a.png", "UTF-8"))
        val splash = launch()
        awaitMain { dialog(splash) is IabCcpaPrivacyDialogFragment }
        dialog(splash)!!.requireView().findViewById<Button>(R.id.bPrivacyPopupAgree).performClick()

        awaitMain { CcpaConsent.instance.getPrivacyString(splash) == "1YNN" }
        awaitMain { !serverStatus().shouldShowCcpaAcceptance }
        assertFalse(serverStatus().shouldShowGdprAcceptance)
        awaitMain { shadowOf(splash).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MenuActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // beside the banner frame's report button
        awaitMain { main.findViewById<ViewGroup>(R.id.adFrame).childCount == 2 }
    }

    private companion object {
        lateinit var backend: RestBackend

        /** Sends a form request to the backend as another device's user (bob). */
        fun call(method: String, path: String, form: String) {
            val connection = URL(backend.url() + path).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.setRequestProperty("Authorization", "Bearer bob")
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", if (form.startsWith("{")) "application/json" else "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
            check(connection.responseCode == 200) { "$method $path answered ${connection.responseCode}" }
        }

        val GVL = """{"vendorListVersion": 5, "tcfPolicyVersion": 2,
            "purposes": {"1": {"id": 1, "name": "Store and/or access information on a device"}},
            "vendors": {"1": {"id": 1, "name": "Alpha Ads", "purposes": [1]}}}"""
    }
}
