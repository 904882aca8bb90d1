// Stand-in for BidMachine's io.bidmachine.banner.BannerListener (the BidMachine SDK is not served).
package io.bidmachine.banner;

import io.bidmachine.utils.BMError;

public interface BannerListener {
    void onAdLoaded(BannerView ad);

    void onAdLoadFailed(BannerView ad, BMError error);

    void onAdShown(BannerView ad);

    void onAdImpression(BannerView ad);

    void onAdClicked(BannerView ad);

    void onAdExpired(BannerView ad);
}
