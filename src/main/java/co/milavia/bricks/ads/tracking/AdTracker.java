/*
 * Sends one analytics event per ad load result. The AnalyticsTracker is fetched from the extras
 * once, in the constructor, and reused for every event.
 */
package co.milavia.bricks.ads.tracking;

import java.util.Collections;

import co.milavia.bricks.extras.analytics.AnalyticsTracker;
import co.milavia.bricks.extras.common.ExtrasProvider;

/**
 * Reports the load outcome of one ad adapter's ad through the extras' event tracker.
 */
public class AdTracker {

    static final String AD_LOAD_SUCCEEDED = "AdLoadSucceeded";
    static final String AD_LOAD_FAILED = "AdLoadFailed";

    private final AnalyticsTracker tracker;

    public AdTracker(ExtrasProvider extras) {
        tracker = extras.getAnalyticsTracker();
    }

    public void trackLoadSucceeded() {
        tracker.trackEvent(AD_LOAD_SUCCEEDED, null, null);
    }

    public void trackLoadFailed(String error) {
        // The error goes under the key KEY_ERROR in an immutable one-entry map. A null error is
        // still sent, as a null value.
        tracker.trackEvent(AD_LOAD_FAILED, null, Collections.singletonMap("KEY_ERROR", error));
    }
}
