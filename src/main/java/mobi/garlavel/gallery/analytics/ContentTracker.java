package mobi.garlavel.gallery.analytics;

import android.util.Log;

import mobi.garlavel.rest.content.GarlaVel;

/**
 * Counts a view of a content page once the page has shown its content (logged; no analytics
 * service is joined to these pages).
 */
public class ContentTracker {

	private static final String TAG = "ContentTracker";

	public void trackView(GarlaVel content) {
		if (content != null) {
			Log.d(TAG, "view " + content.id);
		}
	}
}
