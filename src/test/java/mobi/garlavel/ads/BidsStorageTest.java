/*
 * Checks BannerBidsStorage with bids that share an adapter name and empty extras and carry an
 * "hb_pb:" keyword built from their cost. The expiry is given as a SystemClock uptime timestamp,
 * so one millisecond in the past already counts as expired.
 */
package mobi.garlavel.ads;

import android.os.SystemClock;

import co.milavia.bricks.ads.headerbidding.storage.BannerBidsStorage;
import co.milavia.bricks.ads.headerbidding.storage.Bid;
import co.milavia.bricks.ads.headerbidding.storage.BidType;
import co.milavia.bricks.ads.headerbidding.storage.BidsComparator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

/**
 * Header-bidding bid storage: keeps bids of its format, hands out the best live one, drops
 * expired and one-shot bids.
 */
@RunWith(RobolectricTestRunner.class)
public class BidsStorageTest {

	private static Bid bid(double cost, BidType type, long lifeTimeMillis) {
		return new Bid(cost, type, "adapter", "hb_pb:" + cost, lifeTimeMillis, Collections.emptyMap());
	}

	@Test
	public void givesTheBestLiveBidOnceAndKeepsOnlyItsFormat() {
		BannerBidsStorage storage = new BannerBidsStorage(new BidsComparator());
		long alive = SystemClock.uptimeMillis() + 60_000;
		Bid cheap = bid(0.5, BidType.BANNER, alive);
		Bid best = bid(2.0, BidType.BANNER, alive);
		Bid expired = bid(5.0, BidType.BANNER, SystemClock.uptimeMillis() - 1);
		Bid nativeBid = bid(9.0, BidType.NATIVE_MREC, alive);

		storage.addAll(List.of(cheap, best, expired, nativeBid));

		// The native bid is not kept. The expired one is, so three of the four remain.
		assertEquals(3, storage.getBids().size());
		// get hands out the live bid with the highest cost and removes it: 2.0, then 0.5, then
		// null. The expired 5.0 bid is never returned but stays in getBids.
		assertSame(best, storage.get());
		assertSame(cheap, storage.get());
		assertNull(storage.get());
		assertEquals(List.of(expired), storage.getBids());
	}

	@Test
	public void bidWithoutLifetimeServesOnlyWhileNewAndTrimDropsIt() {
		BannerBidsStorage storage = new BannerBidsStorage(new BidsComparator());
		// A lifetime of Long.MIN_VALUE gives a one-shot bid. After markAsOld it is no longer
		// served, even though it costs more than the lasting bid, and trim then removes it.
		Bid oneShot = bid(1.0, BidType.BANNER, Long.MIN_VALUE);
		Bid lasting = bid(0.1, BidType.BANNER, SystemClock.uptimeMillis() + 60_000);
		storage.addAll(List.of(oneShot, lasting));

		storage.markAsOld();
		assertSame(lasting, storage.get());
		assertNull(storage.get());

		storage.trim();
		assertEquals(0, storage.getBids().size());
	}
}
