// Stand-in for BidMachine's io.bidmachine.interstitial.InterstitialRequest (the BidMachine SDK is not
// served). The stand-in SDK runs no auction: a sent request is answered with no fill (see AdRequest).
package io.bidmachine.interstitial;

import io.bidmachine.AdContentType;
import io.bidmachine.AdRequest;

public class InterstitialRequest extends AdRequest<InterstitialRequest> {
    public static class Builder extends AdRequest.Builder<Builder, InterstitialRequest> {
        public Builder() {
            super(new InterstitialRequest());
        }

        public Builder setAdContentType(AdContentType adContentType) {
            return this;
        }
    }
}
