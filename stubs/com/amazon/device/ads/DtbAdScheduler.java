// Stand-in for Amazon Publisher Services' com.amazon.device.ads.DtbAdScheduler (the APS SDK is not
// served; ad networks are not rebuilt): runs a loader's bid request, again every refresh period
// while auto refresh is on. No request leaves the device: each run answers NO_FILL, as DTBAdRequest.
package com.amazon.device.ads;

import android.os.Handler;
import android.os.Looper;

class DtbAdScheduler {

    private final DtbAdRequestParameters params;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable run = this::runRequest;
    private boolean autoRefresh;
    private int autoRefreshSeconds;
    private boolean stopped;

    DtbAdScheduler(DtbAdRequestParameters params) {
        this.params = params;
    }

    void setAutoRefresh() {
        autoRefresh = true;
    }

    void setAutoRefreshDuration(int seconds) {
        autoRefreshSeconds = seconds;
    }

    void start() {
        stopped = false;
        runRequest();
    }

    void stop() {
        stopped = true;
        handler.removeCallbacks(run);
    }

    private void runRequest() {
        if (stopped) {
            return;
        }
        DTBAdCallback callback = params.getCallback();
        if (callback != null) {
            callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL,
                    "no fill for " + params.getAdSlots().size() + " slot(s)"));
        }
        if (autoRefresh && autoRefreshSeconds > 0 && !stopped) {
            handler.postDelayed(run, autoRefreshSeconds * 1000L);
        }
    }
}
