// Stand-in for BidMachine's io.bidmachine.AdContentType (the BidMachine SDK is not served).
package io.bidmachine;

public enum AdContentType {
    All
}
