// Stand-in for BidMachine's io.bidmachine.banner.BannerRequest (the BidMachine SDK is not served).
// The stand-in SDK runs no auction: a sent request is answered with no fill (see AdRequest).
package io.bidmachine.banner;

import io.bidmachine.AdRequest;

public class BannerRequest extends AdRequest<BannerRequest> {
    public static class Builder extends AdRequest.Builder<Builder, BannerRequest> {
        public Builder() {
            super(new BannerRequest());
        }

        public Builder setSize(BannerSize size) {
            return this;
        }
    }
}
