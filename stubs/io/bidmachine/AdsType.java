// Stand-in for BidMachine's io.bidmachine.AdsType (the BidMachine SDK is not served): the kinds of
// ad the SDK's session tracker counts.
package io.bidmachine;

public enum AdsType {
    Banner, Interstitial, Rewarded, Native
}
