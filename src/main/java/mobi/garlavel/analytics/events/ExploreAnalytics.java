package mobi.garlavel.analytics.events;

import android.content.Context;
import android.util.Log;

/** The explore list's events (logged; no analytics service is joined to this version). */
public final class ExploreAnalytics {

    private static final String TAG = "ExploreAnalytics";

    private ExploreAnalytics() {
    }

    /** An event of the category and action, with its label and value; the last says whether it is the user's first. */
    public static void trackEvent(Context context, String category, String action, String label, String value, boolean firstTime) {
        Log.d(TAG, category + " " + action + " " + label + " " + value + (firstTime ? " (first)" : ""));
    }
}
