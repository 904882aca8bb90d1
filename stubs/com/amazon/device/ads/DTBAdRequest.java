// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DTBAdRequest (the APS SDK is not
// served; ad networks are not rebuilt): a bid request for the given slots. No request leaves the
// device: loadAd answers NO_FILL.
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DTBAdRequest implements DTBAdLoader {

    private final List<DTBAdSize> sizes = new ArrayList<>();
    private final Map<String, String> customTargets = new HashMap<>();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    public void putCustomTarget(String key, String value) {
        customTargets.put(key, value);
    }

    private int autoRefreshSeconds;
    private boolean stopped;

    public void setAutoRefresh() {
        setAutoRefresh(60);
    }

    public void setAutoRefresh(int intervalTime) {
        autoRefreshSeconds = intervalTime;
    }

    /** Stops the auto refresh; a callback of a load that is stopped is not called. */
    public void stop() {
        stopped = true;
        autoRefreshSeconds = 0;
    }

    public void loadAd(DTBAdCallback callback) {
        if (stopped) {
            return;
        }
        callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "no fill for " + sizes.size() + " slot(s)"));
    }
}
