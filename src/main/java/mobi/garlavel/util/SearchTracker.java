package mobi.garlavel.util;

import android.content.Context;
import android.util.Log;

/** The queries the user searched for (logged; no analytics service is joined to this version). */
public final class SearchTracker {

    private static final String TAG = "SearchTracker";

    private SearchTracker() {
    }

    public static void trackQuery(final Context context, final String query) {
        Log.d(TAG, "query " + query);
    }
}
