/*
 * Tests the privacy status that PrivacyController builds from a backend replacement in three
 * cases. In the US privacy zone the CCPA applies, and an acceptance is sent and read back. In the
 * German zone the GDPR applies, and outside the zone the status is fixed without any request.
 * setUp routes the privacy requests through an interceptor that sends the language field as
 * Accept-Language, so a test must set language before the controller makes its first request.
 * loadedState gives a new controller its region and pumps the main looper until a state carries
 * the privacy part.
 */
package mobi.garlavel.privacy

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import backend.RestBackend
import com.google.gson.Gson
import io.reactivex.observers.TestObserver
import mobi.garlavel.app.prefs.DefaultPrefs
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.privacy.ccpa.CcpaConsentWatcher
import mobi.garlavel.privacy.lgpd.LgpdConsentWatcher
import privacy.CcpaConsent
import mobi.garlavel.international.domain.RegionCode
import mobi.garlavel.rest.content.Region
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Privacy consent: the status loaded from the backend for a privacy zone, an acceptance sent to
 * it and read back, and the fixed status outside the zone.
 */
@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var backend: RestBackend
    /**
     * Read on every request by the interceptor in setUp, so a change affects only later requests.
     */
    private var language = "en-US"

    @Before
    fun setUp() {
        backend = RestBackend.start()
        GarlaVelPrivacyRequest(
            RestDecoratorFactory(endpoints(backend.url()))
                .createRequestAdapter({ chain ->
                    chain.proceed(chain.request().newBuilder().header("Accept-Language", language).build())
                }, OkHttpClient())
                .retrofit.create(Retrofit.FunRestInterface::class.java)
        )
        // Initialised synchronously before the flag is removed, so no earlier answer marks this
        // user as having accepted.
        val prefs = Prefs.createStaticInstance(context, Gson())
        prefs.init(context).blockingAwait()
        prefs.remove(Prefs.PREF_PRIVACY_FLAG)
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * The controller is marked ready and given the region before the subscription, and the wait
     * ends once a state has its privacy field set. The observer is returned so callers can follow
     * later states.
     */
    private fun loadedState(controller: PrivacyController, region: Region): TestObserver<PrivacyState> {
        controller.onRestIsReady()
        controller.onRegionLoaded(region)
        val states = controller.getPrivacyState(PrivacyController.UpdateStrategy.UPDATE).test()
        idleUntil { states.values().last().privacy != null }
        return states
    }

    @Test
    fun acceptanceIsSentAndReadBack() {
        val controller = PrivacyControllerFactory().create()
        // Both watchers are started before the region loads; the assertions below read what they
        // leave in the default preferences.
        CcpaConsentWatcher(controller, DefaultPrefs(context)).watch()
        LgpdConsentWatcher(controller, DefaultPrefs(context)).watch()
        val states = loadedState(controller, Gson().fromJson("""{"region_code": "US", "is_privacy_zone": true}""", Region::class.java))
        val loaded = states.values().last()
        // The ad SDKs read the user's CCPA choice from the default preferences.
        assertEquals("1YYN", CcpaConsent.instance.getPrivacyString(context))
        // The LGPD is not asked outside Brazil: passed.
        assertEquals("1", PreferenceManager.getDefaultSharedPreferences(context).getString(LgpdConsentWatcher.LGPD_CONSENT, null))
        // In the US the backend asks for the CCPA consent.
        assertTrue(loaded.isApplicable)
        assertFalse(loaded.isAccepted)
        assertEquals(false, loaded.isCcpaAccepted)

        // The accepted state is checked without idling, so it must be recorded synchronously; only
        // the sync with the backend needs the wait below.
        controller.onAccept(PrivacyType.CCPA)
        assertTrue(states.values().last().isAccepted)
        assertEquals("1YNN", CcpaConsent.instance.getPrivacyString(context))
        // Accepting the CCPA accepts the privacy policy too; both are sent, and marked as known to
        // the backend once it answered.
        idleUntil { states.values().last().let { it.ccpa?.synced == true && it.privacy?.synced == true } }
        // Reads the status from the backend again, to check what it stored.
        serverStatus().let {
            assertFalse(it.shouldShowCcpaAcceptance)
            assertTrue(it.isPrivacyAccepted)
        }
        // The next start reads the saved state.
        assertEquals(true, PrivacyPrefsCache(Prefs.instance()).restoreState().isCcpaAccepted)
    }

    @Test
    fun gdprAppliesInItsZoneUntilAccepted() {
        // Set before the controller's first request, so the backend sees a German client.
        language = "de-DE"
        val controller = PrivacyControllerFactory().create()
        val state = loadedState(controller, Gson().fromJson("""{"region_code": "DE", "is_privacy_zone": true}""", Region::class.java)).values().last()
        assertEquals(true, state.isGdprApplicable)
        assertEquals(false, state.isGdprAccepted)
        assertTrue(controller.isRestrictedByPrivacy())
    }

    @Test
    fun outsideThePrivacyZoneNothingIsAskedOfTheBackend() {
        // Stopping the backend first makes any request fail, so the state can load here only if no
        // request is needed outside the zone.
        backend.stop()
        val controller = PrivacyControllerFactory().create()
        val states = loadedState(controller, Region(RegionCode.USA))
        val state = states.values().last()
        // Outside the zone the privacy policy counts as accepted, no law applies and nothing is
        // restricted.
        assertEquals(true, state.isPrivacyAccepted)
        assertFalse(state.isApplicable)
        assertFalse(controller.isRestrictedByPrivacy())
    }

    /**
     * The !! throws if the response has no body.
     */
    private fun serverStatus() = GarlaVelPrivacyRequest.Privacy.getPrivacyStatus(false).blockingFirst().body()!!.data

    private companion object {
        /**
         * Every endpoint returns the same backend URL.
         */
        fun endpoints(url: String) = object : ServerEndpoints {
            override fun apiEndpoint() = url
            override fun customApiEndpoint() = url
            override fun prodApiEndpoint() = url
            override fun dwhEndpoint() = url
            override fun geoEndpoint() = url
        }

        /**
         * Idles the looper before each check and throws "timed out" after ten seconds, sleeping 20
         * ms between passes.
         */
        fun idleUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 10_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                check(System.currentTimeMillis() < deadline) { "timed out" }
                Thread.sleep(20)
            }
        }
    }
}
