// Stand-in for BidMachine's io.bidmachine.banner.BannerRequest (the BidMachine SDK is not served).
// The stand-in SDK runs no auction; the app only keeps a request here.
package io.bidmachine.banner;

public class BannerRequest {
    /** No auction ran for a stand-in request, so it never expires. */
    public boolean isExpired() {
        return false;
    }
}
