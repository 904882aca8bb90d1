// Stand-in for BidMachine's io.bidmachine.OrtbAd (the BidMachine SDK is not served): an ad of the
// OpenRTB kind that the SDK's trackers are told about.
package io.bidmachine;

public interface OrtbAd {
}
