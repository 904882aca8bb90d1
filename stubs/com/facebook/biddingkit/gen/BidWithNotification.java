// Stand-in for the Facebook Bidding Kit's bid with win/loss notification (not served).
package com.facebook.biddingkit.gen;

public interface BidWithNotification {
    double getPrice();

    String getPayload();

    String getPlacementId();

    void notifyWin();

    void notifyLoss();
}
