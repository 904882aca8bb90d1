package mobi.garlavel.gallery.items.recycleview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.R;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.items.base.GalleryPagerController;

/**
 * The gallery's pager on the GalleryRecyclerView of its layout (R.id.recycler_view): one page a
 * screen, horizontal, or vertical in the vertical feed.
 */
public class RecyclerViewPagerController implements GalleryPagerController {

    @NonNull
    private final GalleryRecyclerView recyclerView;
    @NonNull
    private final CurrentPositionPagerProvider pagerProvider;
    @NonNull
    private final PagerLayoutManager layoutManager;
    private int offscreenPageLimit = 1;

    public RecyclerViewPagerController(@NonNull View root, @NonNull CurrentPositionPagerProvider pagerProvider,
                                       boolean vertical) {
        this.pagerProvider = pagerProvider;
        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        layoutManager = new PagerLayoutManager(root.getContext(), vertical);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public int getCurrentItem() {
        return pagerProvider.getCentralPosition();
    }

    @Override
    public void setCurrentItem(int itemNumber, boolean smoothScroll) {
        if (smoothScroll) {
            recyclerView.smoothScrollToPosition(itemNumber);
        } else {
            recyclerView.scrollToPosition(itemNumber);
        }
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        recyclerView.setItemViewCacheSize(limit);
    }

    @Override
    public int getOffscreenPageLimit() {
        return offscreenPageLimit;
    }

    @Override
    public boolean isHapticFeedbackEnabled() {
        return recyclerView.isHapticFeedbackEnabled();
    }

    @Override
    public void setVisibility(int visibility) {
        recyclerView.setVisibility(visibility);
    }

    @Override
    public void invalidate() {
        recyclerView.invalidate();
    }

    @Override
    public ViewGroup getView() {
        return recyclerView;
    }

    @Override
    public void setAdapter(@NonNull GalleryAdapter adapter) {
        recyclerView.swapAdapter((RecyclerView.Adapter) adapter, true);
    }

    @Override
    public void destroy() {
        recyclerView.setAdapter(null);
    }

    @Override
    public void setBottomBorderLimitPosition(int bottomBorderLimitPosition) {
        layoutManager.forwardLimit = bottomBorderLimitPosition;
    }

    @Override
    public void setTargetStartPosition(int startScrollPosition, int targetPosition) {
        layoutManager.scrollToPositionWithOffset(targetPosition, 0);
    }

    @Override
    public void setRightBorderLimitPosition(int horizontalPosition) {
        layoutManager.forwardLimit = horizontalPosition;
    }

    @Override
    public void enableScrolling(boolean enable) {
        layoutManager.scrollingEnabled = enable;
    }

    @Override
    public void setEnableTouches(boolean enabled) {
        recyclerView.setEnableTouches(enabled);
    }

    /**
     * Scrolls only while scrolling is enabled, and not forward past the forward limit, if one is set.
     */
    private static class PagerLayoutManager extends LinearLayoutManager {

        boolean scrollingEnabled = true;
        int forwardLimit = RecyclerView.NO_POSITION;

        PagerLayoutManager(Context context, boolean vertical) {
            super(context, vertical ? VERTICAL : HORIZONTAL, false);
        }

        private boolean canScrollForward(int delta) {
            return delta <= 0 || forwardLimit == RecyclerView.NO_POSITION
                    || findLastCompletelyVisibleItemPosition() < forwardLimit;
        }

        @Override
        public boolean canScrollHorizontally() {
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
}
