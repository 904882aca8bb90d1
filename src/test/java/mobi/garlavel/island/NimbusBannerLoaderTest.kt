/*
 * Follows one FixedSizeBannerLoader through three loads to check when the ad SDK starts and which
 * user and consent data it keeps. A load without a publisher fails before any request is made. The
 * first load with a publisher starts the SDK with the stored consent and the given gender. Later
 * loads neither restart it nor replace the publisher or a known gender. A second test checks the
 * banner formats of the dynamic unit's first impression.
 */
package mobi.garlavel.island

import adrequest.AdRequestConfig
import adspec.AdSize
import adrequest.MetaDemand
import adsdk.AdSdk
import android.preference.PreferenceManager
import app.nimbus.DynamicUnitLoader
import app.nimbus.FixedSizeBannerLoader
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class NimbusBannerLoaderTest {

    @Test
    fun bannerRequestWaitsForTheSdkAndPassesOnlyAKnownGender() {
        val context = RuntimeEnvironment.getApplication()
        val loader = FixedSizeBannerLoader("comments", 300, 250)
        // commit writes synchronously, so the consent values are in the default preferences before
        // the first load reads them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("IABConsent_SubjectToGDPR", "1").putString("IABConsent_ConsentString", "CO-consent")
            .putString("IABUSPrivacy_String", "1YNN").commit()

        // Without a publisher the SDK can't start, and the stream ends before any request is made.
        loader.loadAd(context, "", null, "key-1", "female").test().awaitDone(5, TimeUnit.SECONDS)
            .assertError { it.message == "Nimbus init data is null or empty" }
        assertNull(AdRequestConfig.instance.user)
        assertNull(AdSdk.publisher)

        // The next load starts the SDK with the user's consent; the SDK then answers with no bid.
        loader.loadAd(context, "pub-1", "meta-1", "key-1", "female").test().awaitDone(5, TimeUnit.SECONDS)
            .assertError { it.message!!.startsWith("error= ") && "no bid for comments" in it.message!! }
        assertEquals("female", AdRequestConfig.instance.user?.gender)
        assertEquals("pub-1", AdSdk.publisher)
        // The meta id passed along with the publisher is handed on to MetaDemand.
        assertEquals("meta-1", MetaDemand.appId)
        assertEquals("CO-consent", AdRequestConfig.instance.gdprConsent)
        assertEquals("1YNN", AdSdk.usPrivacyString)
        val session = AdSdk.sessionId

        // Once initialized the SDK is not started again, and an unknown gender keeps the user.
        loader.loadAd(context, "pub-2", null, "key-1", "unknown").test().awaitDone(5, TimeUnit.SECONDS).assertError { true }
        assertEquals(session, AdSdk.sessionId)
        assertEquals("pub-1", AdSdk.publisher)
        assertEquals("female", AdRequestConfig.instance.user?.gender)
    }

    @Test
    fun dynamicUnitOffersBothBannerSizes() {
        val banner = DynamicUnitLoader.getAdUnit().bidRequest.impressions[0].banner
        assertTrue(banner != null)
        // The array comparison also fixes the order: PRIMARY first, then SECONDARY.
        assertArrayEquals(arrayOf(AdSize.PRIMARY, AdSize.SECONDARY), banner!!.formats)
    }
}
