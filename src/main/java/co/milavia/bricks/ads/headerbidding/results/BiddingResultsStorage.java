package co.milavia.bricks.ads.headerbidding.results;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.bidmachine.AdRequest;
import io.bidmachine.models.AuctionResult;

/**
 * The won bidding requests by the id of the ad view they were won for: the bidding ad of that view
 * loads the stored request. A new result for a view replaces the previous one.
 */
public final class BiddingResultsStorage {

    private static final BiddingResultsStorage INSTANCE = new BiddingResultsStorage();

    private final Map<String, Result> results = new ConcurrentHashMap<>();

    private BiddingResultsStorage() {
    }

    public static BiddingResultsStorage getInstance() {
        return INSTANCE;
    }

    public void putResult(@NonNull String viewId, @NonNull AdRequest<?> adRequest) {
        results.put(viewId, new Result(adRequest));
    }

    @Nullable
    public Result getResult(@NonNull String viewId) {
        return results.get(viewId);
    }

    /** A won request and the auction it won. */
    public static final class Result {
        private final AdRequest<?> adRequest;

        Result(AdRequest<?> adRequest) {
            this.adRequest = adRequest;
        }

        public AdRequest<?> getAdRequest() {
            return adRequest;
        }

        @Nullable
        public AuctionResult getAuctionResult() {
            return adRequest.getAuctionResult();
        }
    }
}
