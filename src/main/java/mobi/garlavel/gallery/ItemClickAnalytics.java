package mobi.garlavel.gallery;

import android.util.Log;

/**
 * Stand-in of the grids' analytics (no analytics service here): a tile's tap is logged with its
 * screen and position.
 */
public class ItemClickAnalytics {

    public void trackItemClick(String screenName, int position) {
        Log.d("ItemClickAnalytics", screenName + " item " + position);
    }
}
