/*
 * Tests parsing of comma-separated key:value keywords into creative ids: the Prebid id with its
 * price, report string and tier name, and the Amazon id with its bid id, with null when the needed
 * keys are absent.
 */
package mobi.garlavel.ads;

import com.common.PrebidAdCreativeId;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Creative ids read from header-bidding keywords, as the ads report them.
 */
public class AdCreativeIdTest {

	@Test
	public void prebidCreativeIdReadsItsKeywordsAndScalesThePrice() {
		PrebidAdCreativeId id = PrebidAdCreativeId.fromKeywords(
				"hb_pb:1.50,hb_adid:ad7,hb_adomain:shop.example,hb_cid:c1,hb_crid:cr2,hb_id:b9", "Prebid HB");

		// An hb_pb of 1.50 becomes 0.0015 per view, a thousandth of the price.
		assertEquals(0.0015, id.getRevenuePerView(), 1e-9);
		assertEquals("Domain=shop.example&CId=c1&AdId=ad7&CrId=cr2&BidId=b9", id.toStringReportWithBidId());
		assertEquals("Prebid HB", id.getTierName());
	}

	@Test
	public void prebidCreativeIdWithoutKnownKeywordsIsNone() {
		assertNull(PrebidAdCreativeId.fromKeywords("hb_size:320x50", null));
		// A price that is not a number also gives null.
		assertNull(PrebidAdCreativeId.fromKeywords("hb_pb:abc", null));
	}

	@Test
	public void mopubNativeCreativeIdsComeFromTheTargeting() {
		assertEquals("BidId=xyz", com.mopub.nativeads.AmazonAdCreativeId.fromKeywords("amznslots:m320x50p2,amzn_b:xyz").toStringReport());
		assertNull(com.mopub.nativeads.AmazonAdCreativeId.fromKeywords("amznslots:m320x50p2"));
	}
}
