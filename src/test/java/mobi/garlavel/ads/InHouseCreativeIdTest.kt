/*
 * Checks how three in-house creative id bundles are built, from header-bidding keyword strings or
 * from an auction result, and what they report. Prices given per thousand views come out per view.
 * Unreadable or missing input yields null. The report strings list the ids in a fixed order, and
 * only the WithBidId form adds the bid id.
 */
package mobi.garlavel.ads

import co.`milavia`.bricks.ads.miteza.AmazonInHouseAdCreativeId
import co.`milavia`.bricks.ads.miteza.AppodealInHouseAdCreativeId
import co.`milavia`.bricks.ads.miteza.PrebidInHouseAdCreativeId
import com.common.interfaces.AdCreativeIdBundle
import io.bidmachine.models.AuctionResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Creative ids of the in-house bidding ads and AdMob, read from bid keywords and auction results.
 */
@RunWith(RobolectricTestRunner::class)
class InHouseCreativeIdTest {

    @Test
    fun prebidInHouseIdReadsKeywordsAndScalesThePricePerThousand() {
        val id: AdCreativeIdBundle = PrebidInHouseAdCreativeId.fromKeywords(
            "hb_pb:2.50,hb_adid:ad7,hb_adomain:shop.example,hb_cid:c1,hb_crid:cr2,hb_id:b9"
        )!!

        // The hb_pb value 2.50 divided by 1000 gives 0.0025; the 1e-9 delta absorbs floating-point
        // rounding.
        assertEquals(0.0025, id.revenuePerView!!, 1e-9)
        // The report lists Domain, CId, AdId, CrId and then BidId, whatever order the keywords
        // came in.
        assertEquals("Domain=shop.example&CId=c1&AdId=ad7&CrId=cr2&BidId=b9", id.toStringReportWithBidId())
        // The interface defaults stay for what the bundle doesn't know.
        assertEquals(AdCreativeIdBundle.DEFAULT_NATIVE_AD_SOURCE_TYPE, id.nativeAdSourceType)
        assertNull(id.tierName)
    }

    @Test
    fun prebidInHouseIdKeepsTheIdsWhenThePriceIsUnreadable() {
        // An unparsable hb_pb drops only the revenue, and keys that are absent print as null in
        // the report.
        val id = PrebidInHouseAdCreativeId.fromKeywords("hb_pb:abc,hb_crid:cr2")!!
        assertNull(id.revenuePerView)
        assertEquals("Domain=null&CId=null&AdId=null&CrId=cr2", id.toStringReport())
        // With no id key and no readable price, no bundle is built and null comes back.
        assertNull(PrebidInHouseAdCreativeId.fromKeywords("hb_size:320x50,hb_pb:x"))
    }

    @Test
    fun amazonInHouseIdNeedsABidIdOrRevenue() {
        // The third argument becomes CreativeId and the amzn_b value becomes BidId.
        val id = AmazonInHouseAdCreativeId.fromKeywords("amznslots:m320x50p2,amzn_b:xyz", null, "cr1")!!
        assertEquals("CreativeId=cr1&BidId=xyz", id.toStringReportWithBidId())

        // A revenue alone is enough without a bid id, and it comes back as given, not scaled.
        assertEquals(0.4, AmazonInHouseAdCreativeId.fromKeywords("amznslots:m320x50p2", 0.4, null)!!.revenuePerView!!, 1e-9)
        // A creative id with neither bid id nor revenue is not enough, so the result is null.
        assertNull(AmazonInHouseAdCreativeId.fromKeywords("amznslots:m320x50p2", null, "cr1"))
    }

    @Test
    fun appodealInHouseIdDividesTheAuctionPrice() {
        // The auction price 2000.0 divided by 1000 gives 2.0 per view.
        val id = AppodealInHouseAdCreativeId.fromAuctionResult(AuctionResult("a1", "cr5", "c5", "dsp", 2000.0))!!
        assertEquals(2.0, id.revenuePerView, 1e-9)
        assertEquals("CreativeId=cr5&CId=c5&DemandSource=dsp", id.toStringReport())
        assertNull(AppodealInHouseAdCreativeId.fromAuctionResult(null))
    }
}
