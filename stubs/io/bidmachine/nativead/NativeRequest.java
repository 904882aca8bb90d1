// Stand-in for BidMachine's io.bidmachine.nativead.NativeRequest (the BidMachine SDK is not served).
// The stand-in SDK runs no auction: a sent request is answered with no fill (see AdRequest).
package io.bidmachine.nativead;

import io.bidmachine.AdRequest;
import io.bidmachine.MediaAssetType;

public class NativeRequest extends AdRequest<NativeRequest> {
    public static class Builder extends AdRequest.Builder<Builder, NativeRequest> {
        public Builder() {
            super(new NativeRequest());
        }

        public Builder setMediaAssetTypes(MediaAssetType... types) {
            return this;
        }
    }
}
