package mobi.garlavel.analytics;

import android.content.Context;
import android.util.Log;

/** Screen views of the pages (logged; no analytics service is joined to this version). */
public final class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";

    private AnalyticsTracker() {
    }

    public static void trackScreen(final Context context, final String screenName) {
        Log.d(TAG, "screen " + screenName);
    }
}
