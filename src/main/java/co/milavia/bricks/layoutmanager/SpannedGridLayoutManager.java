package co.milavia.bricks.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A grid whose items may take several spans (set through its span size lookup), with the visible
 * range as the paginator reads it.
 */
public class SpannedGridLayoutManager extends GridLayoutManager {

    public SpannedGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public int getFirstVisiblePosition() {
        return findFirstVisibleItemPosition();
    }

    public int getLastVisiblePosition() {
        return findLastVisibleItemPosition();
    }
}
