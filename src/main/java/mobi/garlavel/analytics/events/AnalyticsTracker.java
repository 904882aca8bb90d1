package mobi.garlavel.analytics.events;

import android.util.Log;

/** The pages' events (logged; no analytics service is joined to this version). */
public class AnalyticsTracker {

    private final Events events = new Events();

    public Events getEvents() {
        return events;
    }

    public static class Events {
        private static final String TAG = "AnalyticsEvents";

        public void trackContentTap(String contentId, String session) {
            Log.d(TAG, "content tap " + contentId + " in session " + session);
        }
    }
}
