package mobi.garlavel.analytics.inner;

import android.util.Log;

/** The explore channels' events (logged; no analytics service is joined to this version). */
public class ExploreTracker {

    private final ExploreEvents exploreEvents = new ExploreEvents();

    public ExploreEvents getExploreEvents() {
        return exploreEvents;
    }

    public static class ExploreEvents {
        private static final String TAG = "ExploreEvents";

        public void trackChannelClick(String analyticsName) {
            Log.d(TAG, "channel click " + analyticsName);
        }
    }
}
