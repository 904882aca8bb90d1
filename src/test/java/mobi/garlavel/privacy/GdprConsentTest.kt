/*
 * Checks that the consent state published by GdprConsentController stays unavailable in a German
 * privacy zone until the user accepts the GDPR. The privacy requests go to a local backend
 * replacement, and the privacy controller is given a German privacy-zone region. The main looper
 * is then pumped until the consent state says the GDPR applies. The controller and the consent
 * controller come from the same injector, so the acceptance made on the first shows up in the
 * second's stream.
 */
package mobi.garlavel.privacy

import android.os.Looper
import backend.RestBackend
import com.google.gson.Gson
import mobi.garlavel.di.Injector
import mobi.garlavel.privacy.gdpr.GdprConsentController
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The consent as the ad SDKs take it (the graph's GdprConsentController): in the GDPR zone it is
 * missing until the user accepts the GDPR.
 */
@RunWith(RobolectricTestRunner::class)
class GdprConsentTest {

    /**
     * Started when the test instance is built and stopped in tearDown, so each test gets a fresh
     * backend.
     */
    private val backend = RestBackend.start()

    @After
    fun tearDown() = backend.stop()

    @Test
    fun consentIsAvailableOnceTheGdprIsAccepted() {
        // The instance is not kept; only its construction is used. Every endpoint returns the same
        // backend URL, and each request carries a de-DE Accept-Language header.
        GarlaVelPrivacyRequest(
            RestDecoratorFactory(object : ServerEndpoints {
                override fun apiEndpoint() = backend.url()
                override fun customApiEndpoint() = backend.url()
                override fun prodApiEndpoint() = backend.url()
                override fun dwhEndpoint() = backend.url()
                override fun geoEndpoint() = backend.url()
            }).createRequestAdapter({ chain ->
                chain.proceed(chain.request().newBuilder().header("Accept-Language", "de-DE").build())
            }, OkHttpClient()).retrofit.create(Retrofit.FunRestInterface::class.java)
        )
        val privacyController = Injector.entry<PrivacyController>("getPrivacyController")
        // The subscription is made before the region is loaded, so every later state is recorded
        // for the loop below.
        val states = Injector.entry<GdprConsentController>("gdprConsentController").gdprState.test()
        privacyController.onRestIsReady()
        privacyController.onRegionLoaded(Gson().fromJson("""{"region_code": "DE", "is_privacy_zone": true}""", Region::class.java))
        privacyController.checkPrivacy()
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to ten seconds, running queued main-looper tasks and sleeping 20 ms each
        // pass; on timeout the assertion below fails instead.
        while (states.values().lastOrNull()?.isApplicable != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(states.values().last().isApplicable)
        assertFalse(states.values().last().isConsentAvailable)

        // No idling follows, so the consent must become available synchronously within onAccept.
        privacyController.onAccept(PrivacyType.GDPR)
        assertEquals(true, states.values().last().isConsentAvailable)
    }
}
