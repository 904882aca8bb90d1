// Stand-in for the Facebook Bidding Kit's FacebookBidder (not served; ad networks are not
// rebuilt). A bid request reaches no auction: it is answered at once with no bid.
package com.facebook.biddingkit.facebook.bidder;

import com.facebook.biddingkit.bidders.BidResponseCallback;
import com.facebook.biddingkit.gen.FacebookAdBidFormat;

public final class FacebookBidder {

    private final String placementId;

    private FacebookBidder(String placementId) {
        this.placementId = placementId;
    }

    public void retrieveBidWithNotificationCompleted(BidResponseCallback callback) {
        callback.handleBidResponseFailure("No bid for placement " + placementId);
    }

    public static final class Builder {
        private final String placementId;
        private boolean testMode;

        public Builder(String appId, String placementId, FacebookAdBidFormat format, String bidderToken) {
            this.placementId = placementId;
        }

        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        public FacebookBidder buildWithNotifier() {
            return new FacebookBidder(placementId);
        }
    }
}
