// Stand-in for BidMachine's io.bidmachine.richmedia.RichMediaRequest (the BidMachine SDK is not
// served). The stand-in SDK runs no auction; the app only keeps a request here.
package io.bidmachine.richmedia;

public class RichMediaRequest {
    /** No auction ran for a stand-in request, so it never expires. */
    public boolean isExpired() {
        return false;
    }
}
