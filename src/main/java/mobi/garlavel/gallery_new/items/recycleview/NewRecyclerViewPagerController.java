/*
 * Adapts a GalleryRecyclerView, found inside a root view, to the GalleryPagerController interface.
 * The constructor fits the recycler with a NewGalleryLayoutManager and a recycled view pool. After
 * that, border-limit, target-position and scroll-enable calls go to the layout manager. Scroll,
 * visibility, touch and adapter calls go to the recycler itself. The current item is read from the
 * CurrentPositionPagerProvider rather than from the recycler.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.R;

import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;

/**
 * Pager controller backed by a RecyclerView with a GalleryAdapter inside.
 */
public class NewRecyclerViewPagerController implements GalleryPagerController {

    @NonNull
    private final GalleryRecyclerView recyclerView;

    @NonNull
    private final CurrentPositionPagerProvider pagerProvider;

    @NonNull
    private final NewGalleryLayoutManager layoutManager;

    public NewRecyclerViewPagerController(@NonNull View root,
                                          @NonNull NewGalleryRecyclerViewPoolProvider poolProvider,
                                          @NonNull CurrentPositionPagerProvider pagerProvider,
                                          boolean disallowInterceptStopTouch) {
        this.pagerProvider = pagerProvider;
        // The root must contain a GalleryRecyclerView with this id, or the calls that follow fail
        // at once.
        recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // The flag reaches the layout manager as an int, 1 for true and 0 for false, and the same
        // boolean is also handed to the recycler below.
        layoutManager = new NewGalleryLayoutManager(root.getContext(),
                                                    disallowInterceptStopTouch ? 1 : 0);
        recyclerView.setLayoutManager(layoutManager);
        // Views are recycled through the pool the provider returns, not through a pool created for
        // this recycler alone.
        recyclerView.setRecycledViewPool(poolProvider.getPool());
        recyclerView.setDisallowInterceptStopTouch(disallowInterceptStopTouch);
    }

    @Override
    public int getCurrentItem() {
        // The result is the provider's central position, so it follows whatever that provider
        // tracks rather than the index last passed to setCurrentItem.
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
        // No logic needed for this pager
    }

    @Override
    public int getOffscreenPageLimit() {
        // Fixed at 1 whatever value setOffscreenPageLimit received.
        return 1;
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
        // The cast requires the adapter to be a RecyclerView.Adapter at runtime, or a
        // ClassCastException is thrown. Passing true makes swapAdapter remove and recycle the
        // views held for the previous adapter.
        recyclerView.swapAdapter((RecyclerView.Adapter) adapter, true);
    }

    @Override
    public void destroy() {
        // Detaching the adapter lets the recycler release its child views. The layout manager and
        // pool stay as set in the constructor.
        recyclerView.setAdapter(null);
    }

    @Override
    public void setBottomBorderLimitPosition(int bottomBorderLimitPosition) {
        layoutManager.setBottomBorderLimitPosition(bottomBorderLimitPosition);
    }

    @Override
    public void setTargetStartPosition(int startScrollPosition, int targetPosition) {
        layoutManager.setTargetStartPosition(startScrollPosition, targetPosition);
    }

    @Override
    public void setRightBorderLimitPosition(int horizontalPosition) {
        layoutManager.setRightBorderLimitPosition(horizontalPosition);
    }

    @Override
    public void enableScrolling(boolean enable) {
        layoutManager.enableScrolling(enable);
    }

    @Override
    public void setEnableTouches(boolean enabled) {
        recyclerView.setEnableTouches(enabled);
    }
}
