// Stand-in for BidMachine's io.bidmachine.richmedia.RichMediaListener (the BidMachine SDK is not served).
package io.bidmachine.richmedia;

import io.bidmachine.utils.BMError;

public interface RichMediaListener {
    void onAdLoaded(RichMediaView ad);

    void onAdLoadFailed(RichMediaView ad, BMError error);

    void onAdShown(RichMediaView ad);

    void onAdImpression(RichMediaView ad);

    void onAdClicked(RichMediaView ad);

    void onAdExpired(RichMediaView ad);
}
