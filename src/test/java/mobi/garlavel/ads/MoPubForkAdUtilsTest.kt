package mobi.garlavel.ads

import co.`milavia`.bricks.ads.mopub.AdUtils
import com.mopub.mobileads.MoPubView
import com.mopub.mobileads.events.BannerAdType
import com.mopub.network.AdResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AdUtils reads a MoPub banner's tier names and creative ids through the fork's members: an empty
 * view, then a response whose tier comes from the adapter class, the bidding tier of the local
 * extras, or the response itself.
 */
@RunWith(RobolectricTestRunner::class)
class MoPubForkAdUtilsTest {

    @Test
    fun tierNamesComeFromTheBiddingExtrasTheResponseOrTheAdapterClass() {
        val view = MoPubView(RuntimeEnvironment.getApplication())
        assertEquals("EmptyResponse", AdUtils.getTierName(view))
        assertEquals("EmptyResponse", AdUtils.getSecondaryTierName(view))
        assertEquals(BannerAdType.MopubHTML, AdUtils.getAdType(view))

        val smaato = AdResponse.Builder().setBaseAdClassName("com.mopub.mobileads.SmaatoBannerBase")
            .setServerExtras(emptyMap()).build()
        view.getAdViewController()!!.setAdResponse(smaato)
        assertEquals("Smaato HB", AdUtils.getSecondaryTierName(view))
        assertEquals(BannerAdType.SmaatoHB, AdUtils.getSecondaryAdType(view))

        view.setLocalExtras(mapOf("BIDDING_TIER_NAME" to "Amazon HB 1.20"))
        view.getAdViewController()!!.setAdResponse(smaato.toBuilder().setBidding(true).setTierName("line").build())
        assertEquals("Amazon HB 1.20", AdUtils.getSecondaryTierName(view))

        view.getAdViewController()!!.setAdResponse(smaato.toBuilder().setTierName("Marketplace").build())
        assertEquals("Marketplace", AdUtils.getSecondaryTierName(view))
        assertNull(AdUtils.getSecondaryCreativeId(view)!!.adCreativeId)
        assertEquals("EmptyResponse", AdUtils.getTierName(view))
    }
}
