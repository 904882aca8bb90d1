package co.milavia.bricks.ads.headerbidding.listeners;

import androidx.annotation.NonNull;

import java.util.List;

import co.milavia.bricks.ads.headerbidding.adapters.HeaderBiddingAdapter;
import co.milavia.bricks.ads.headerbidding.storage.Bid;

/**
 * Told how each bidding adapter's keywords request ended and how long it took.
 */
public interface HeaderBiddingListener {

	void onLoaded(@NonNull HeaderBiddingAdapter adapter, long tookMillis, @NonNull List<Bid> bids, boolean isPostBid);

	void onFailed(@NonNull HeaderBiddingAdapter adapter, long tookMillis, boolean isPostBid);

	void onTimedOut(@NonNull HeaderBiddingAdapter adapter, long tookMillis, boolean isPostBid);
}
