// Stand-in for BidMachine's io.bidmachine.richmedia.RichMediaRequest (the BidMachine SDK is not
// served). The stand-in SDK runs no auction: a sent request is answered with no fill (see AdRequest).
package io.bidmachine.richmedia;

import io.bidmachine.AdRequest;

public class RichMediaRequest extends AdRequest<RichMediaRequest> {

    public static class Builder extends AdRequest.Builder<Builder, RichMediaRequest> {
        public Builder() {
            super(new RichMediaRequest());
        }
    }
}
