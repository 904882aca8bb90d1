/*
 * Extends LinearLayoutManager so scrolling can be switched off and forward scrolling can be capped
 * at an item position. Both the horizontal and vertical scroll hooks go through the same forward
 * check.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The new gallery's pages in a row (or a column in the vertical feed): it scrolls only while
 * scrolling is enabled, and not forward past the border limit, if one is set.
 */
public class NewGalleryLayoutManager extends LinearLayoutManager {

    private boolean scrollingEnabled = true;
    /**
     * NO_POSITION means no limit.
     */
    private int forwardLimit = RecyclerView.NO_POSITION;

    public NewGalleryLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * Both border setters write the same limit, since only one orientation is in use.
     */
    public void setBottomBorderLimitPosition(int position) {
        forwardLimit = position;
    }

    public void setRightBorderLimitPosition(int position) {
        forwardLimit = position;
    }

    /**
     * The view jumps straight to targetPosition with a zero offset, without animation.
     */
    public void setTargetStartPosition(int startScrollPosition, int targetPosition) {
        scrollToPositionWithOffset(targetPosition, 0);
    }

    public void enableScrolling(boolean enable) {
        scrollingEnabled = enable;
    }

    private boolean canScrollForward(int delta) {
        // Backward scrolling is always allowed. For example, with a limit of 5 and item 5 fully
        // visible, a positive delta scrolls nothing and 0 is returned.
        return delta <= 0 || forwardLimit == RecyclerView.NO_POSITION
                || findLastCompletelyVisibleItemPosition() < forwardLimit;
    }

    @Override
    public boolean canScrollHorizontally() {
        // When disabled, the recycler sees no scrollable axis at all.
        return scrollingEnabled && super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return canScrollForward(dx) ? super.scrollHorizontallyBy(dx, recycler, state) : 0;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return canScrollForward(dy) ? super.scrollVerticallyBy(dy, recycler, state) : 0;
    }
}
