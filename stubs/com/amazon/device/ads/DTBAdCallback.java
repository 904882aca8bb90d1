// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdCallback (the APS SDK is not
// served): the answer to a bid request.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onSuccess(DTBAdResponse response);

    void onFailure(AdError error);
}
