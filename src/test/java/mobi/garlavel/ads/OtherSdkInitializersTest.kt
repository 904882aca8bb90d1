/*
 * Runs the Verizon and GeoEdge initializers directly through their Rx results, then reads the
 * SDKs' own global state. It also drives SdkVersionSupport through version updates. Nothing is
 * reset between calls, so each check reads what the calls before it left behind.
 */
package mobi.garlavel.ads

import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.ads.geoedge.GeoEdgeInitializer
import co.`milavia`.bricks.ads.util.init.lazy.VerizonInitializer
import co.`milavia`.bricks.privacy.GdprState
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import com.mibefen.sdk.configuration.model.AdapterStatus
import com.mibefen.sdk.configuration.model.SdkVersionSupport
import com.mibefen.sdk.engine.AdSdk
import com.pelvatix.ads.VASAds
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OtherSdkInitializersTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun verizonAppliesConsentBeforeItStartsAndNeedsASiteId() {
        val noTargeting = Observable.just(GdprState(isApplicable = true, isConsentAvailable = true, consentString = "TCF"))
        // A null site id fails the start with IllegalArgumentException, yet the consent has
        // already been applied, as the two checks below show.
        VerizonInitializer(app, noTargeting, null).runInitialization(Bundle.EMPTY).test()
            .assertError(IllegalArgumentException::class.java)
        assertFalse(VASAds.isLocationEnabled())
        assertEquals("TCF", VASAds.getDataPrivacy().gdprConsent)
        // With shouldIgnoreFail, the same failure becomes an ACTION_PERFORMED value, but the SDK
        // still does not start.
        VerizonInitializer(app, noTargeting, null, shouldIgnoreFail = true).runInitialization(Bundle.EMPTY).test()
            .assertValue(ACTION_PERFORMED)
        assertFalse(VASAds.isInitialized())

        // An empty constructor site id gives way to the one in the extras. await blocks until the
        // start ends, before the value is checked.
        VerizonInitializer(app, noTargeting, "")
            .runInitialization(Bundle().apply { putString(VerizonInitializer.SITE_ID, "site-9") }).test()
            .await().assertValue(ACTION_PERFORMED)
        assertEquals("site-9", VASAds.getSiteId())
    }

    @Test
    fun geoEdgeReportsTheStartEvenWhenTheSdkFails() {
        // Exactly one value and completion, whatever the SDK itself does.
        GeoEdgeInitializer(app).runInitialization(Bundle.EMPTY).test().assertValueCount(1).assertComplete()
    }

    @Test
    fun adapterStatusFollowsTheSupportedVersionRange() {
        val support = SdkVersionSupport(AdSdk.APPLOVIN, "11.2.0", "2.8.1", "11.0.0")
        assertEquals(AdapterStatus.VERSION_MISMATCH, support.adapterStatus)
        assertEquals("11.0.0 - 11.0.0", support.adapterMismatchInfo!!.supportedRange)

        // Widening the range to 2.8.1 – 11.4.1 makes it complete. A later update to 3.0.0 – 12.0.0
        // leaves the maximum at 11.4.1.
        support.updateMinMaxVersions("2.8.1", "11.4.1")
        assertEquals(AdapterStatus.COMPLETE, support.adapterStatus)
        support.updateMinMaxVersions("3.0.0", "12.0.0")
        assertEquals("11.4.1", support.maxVersion)
        // An empty last argument yields no status at all.
        assertNull(SdkVersionSupport(AdSdk.APPLOVIN, "1.0", "2.8.1", "").adapterStatus)
    }
}
