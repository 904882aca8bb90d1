// Stand-in for the Facebook Bidding Kit's bid callback (the Bidding Kit is not served).
package com.facebook.biddingkit.bidders;

import com.facebook.biddingkit.gen.BidWithNotification;

public interface BidResponseCallback {
    void handleBidResponse(BidWithNotification bidResponse);

    void handleBidResponseFailure(String errorMessage);
}
