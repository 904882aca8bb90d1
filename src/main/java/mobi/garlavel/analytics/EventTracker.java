package mobi.garlavel.analytics;

import android.util.Log;

/**
 * Events of the pages, and the section and content type the user last went to (logged; no
 * analytics service is joined to this version).
 */
public final class EventTracker {

    private static final String TAG = "EventTracker";

    private EventTracker() {
    }

    public static void trackEvent(final String event) {
        Log.d(TAG, "event " + event);
    }

    public static void trackSection(final String section) {
        Log.d(TAG, "section " + section);
    }

    public static void trackType(final String type) {
        Log.d(TAG, "type " + type);
    }
}
