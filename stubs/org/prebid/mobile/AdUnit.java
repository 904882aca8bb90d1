// Stand-in for Prebid Mobile's org.prebid.mobile.AdUnit (Prebid Mobile is not served): an ad unit
// of a stored Prebid request. No bid request is sent; fetchDemand answers NO_BIDS with the keyword
// map left as it was.
package org.prebid.mobile;

import java.util.HashMap;

public abstract class AdUnit {

    protected final String configId;

    protected AdUnit(String configId) {
        this.configId = configId;
    }

    public String getConfigId() {
        return configId;
    }

    public void fetchDemand(HashMap<String, String> keywords, OnCompleteListener listener) {
        listener.onComplete(ResultCode.NO_BIDS);
    }
}
