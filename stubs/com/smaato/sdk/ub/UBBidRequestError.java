// Stand-in for Smaato Unified Bidding's failed bid request (not served).
package com.smaato.sdk.ub;

public final class UBBidRequestError {

    public enum Error { NO_BID, BAD_REQUEST, NETWORK_ERROR, INTERNAL_ERROR }

    private final String adSpaceId;
    private final Error error;

    public UBBidRequestError(String adSpaceId, Error error) {
        this.adSpaceId = adSpaceId;
        this.error = error;
    }

    public String getAdSpaceId() {
        return adSpaceId;
    }

    public Error getError() {
        return error;
    }
}
