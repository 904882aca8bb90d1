package mobi.garlavel.island

import adrequest.AdRequestConfig
import adspec.AdSize
import android.os.Bundle
import app.nimbus.DynamicUnitLoader
import app.nimbus.FixedSizeBannerLoader
import io.reactivex.Observable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdkinit.SdkInitManager

@RunWith(RobolectricTestRunner::class)
class NimbusBannerLoaderTest {

    @Test
    fun bannerRequestWaitsForTheSdkAndPassesOnlyAKnownGender() {
        val context = RuntimeEnvironment.getApplication()
        val loader = FixedSizeBannerLoader("comments", 300, 250)
        val inits = ArrayList<Bundle>()
        val manager = SdkInitManager.getInstance()

        // A failed init ends the stream before any request is made.
        manager.setInitializer(SdkInitManager.SdkType.NIMBUS) {
            inits.add(it)
            Observable.error(IllegalStateException("init failed"))
        }
        loader.loadAd(context, "pub-1", null, "key-1", "female").test()
            .assertError { it.message == "init failed" }
        assertNull(AdRequestConfig.instance.user)

        // The next load tries the init again; the SDK then answers with no bid.
        manager.setInitializer(SdkInitManager.SdkType.NIMBUS) {
            inits.add(it)
            Observable.just<Any>(Unit)
        }
        loader.loadAd(context, "pub-1", "meta-1", "key-1", "female").test()
            .assertError { it.message!!.startsWith("error= ") && "no bid for comments" in it.message!! }
        assertEquals("female", AdRequestConfig.instance.user?.gender)
        assertEquals("key-1", inits.last().getString("NimbusInitializer.API_KEY"))
        assertEquals("pub-1", inits.last().getString("NimbusInitializer.PUBLISHER_ID"))
        assertEquals("meta-1", inits.last().getString("NimbusInitializer.META_APP_ID"))

        // Once initialized the SDK is not started again, and an unknown gender keeps the user.
        loader.loadAd(context, "pub-1", null, "key-1", "unknown").test().assertError { true }
        assertEquals(2, inits.size)
        assertEquals("female", AdRequestConfig.instance.user?.gender)
    }

    @Test
    fun dynamicUnitOffersBothBannerSizes() {
        val banner = DynamicUnitLoader.getAdUnit().bidRequest.impressions[0].banner
        assertTrue(banner != null)
        assertArrayEquals(arrayOf(AdSize.PRIMARY, AdSize.SECONDARY), banner!!.formats)
    }
}
