package co.milavia.bricks.extras.analytics;

import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Map;

/**
 * The bricks' shared event tracker: events of the ad adapters (e.g. MMBAnalyticManager's MREC
 * outcomes) with their parameters. Logged; no analytics service is joined to this tracker.
 */
public final class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    private AnalyticsTracker() {
    }

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String event, @Nullable String label, @Nullable Map<String, String> params) {
        Log.d(TAG, event + (label != null ? " " + label : "") + (params != null ? " " + params : ""));
    }
}
