// Stand-in for Smaato Unified Bidding's com.smaato.sdk.ub.UnifiedBidding (not served; ad networks
// are not rebuilt). A bid request reaches no server: it is answered at once with no bid.
package com.smaato.sdk.ub;

public final class UnifiedBidding {

    public interface PrebidListener {
        void onPrebidResult(UBBid bid, UBBidRequestError error);
    }

    private UnifiedBidding() {
    }

    public static void prebidBanner(String adSpaceId, UBBannerSize size, PrebidListener listener) {
        listener.onPrebidResult(null, new UBBidRequestError(adSpaceId, UBBidRequestError.Error.NO_BID));
    }
}
