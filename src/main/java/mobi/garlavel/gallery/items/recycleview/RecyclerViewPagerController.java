/*
 * Sets up the GalleryRecyclerView found under R.id.recycler_view as the gallery's pager, with a
 * NewGalleryLayoutManager that is horizontal, or vertical when the constructor flag asks for it.
 * Scroll-to-position calls, the view cache size, visibility and touch enabling go straight to the
 * RecyclerView. The border limits, target start position and scroll enabling go to the layout
 * manager. The current item is read from the shared CurrentPositionPagerProvider, not from the
 * layout manager, so it matches whatever that provider treats as the centre page.
 */
package mobi.garlavel.gallery.items.recycleview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import mobi.garlavel.R;
import mobi.garlavel.gallery.adapter.GalleryAdapter;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery_new.items.recycleview.NewGalleryLayoutManager;

/**
 * The gallery's pager on the GalleryRecyclerView of its layout (R.id.recycler_view): one page a
 * screen, horizontal, or vertical in the vertical feed. It is the new pager's NewRecyclerViewPagerController
 * less the new pager's shared holder pool (made by the new gallery's holder factory), on the same layout manager.
 */
public class RecyclerViewPagerController implements GalleryPagerController {

    @NonNull
    private final GalleryRecyclerView recyclerView;
    @NonNull
    private final CurrentPositionPagerProvider pagerProvider;
    @NonNull
    private final NewGalleryLayoutManager layoutManager;
    /**
     * Starts at 1 and is only a stored copy: the RecyclerView's cache size keeps its own default
     * until setOffscreenPageLimit is first called.
     */
    private int offscreenPageLimit = 1;

    public RecyclerViewPagerController(@NonNull View root, @NonNull CurrentPositionPagerProvider pagerProvider,
                                       boolean vertical) {
        this.pagerProvider = pagerProvider;
        // The root layout must contain a GalleryRecyclerView with this id; findViewById's generic
        // return is cast to that type here.
        recyclerView = root.findViewById(R.id.recycler_view);
        // Tells RecyclerView that adapter changes never alter its own size, so item inserts and
        // removals skip re-measuring the whole list.
        recyclerView.setHasFixedSize(true);
        layoutManager = new NewGalleryLayoutManager(root.getContext(),
                vertical ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public int getCurrentItem() {
        // Comes from the position provider the scroll controller also uses, so it can differ from
        // a page that is only partly scrolled into view.
        return pagerProvider.getCentralPosition();
    }

    @Override
    public void setCurrentItem(int itemNumber, boolean smoothScroll) {
        if (smoothScroll) {
            // With smoothScroll the pager animates through the pages in between; otherwise it
            // jumps and lays out the target at once.
            recyclerView.smoothScrollToPosition(itemNumber);
        } else {
            recyclerView.scrollToPosition(itemNumber);
        }
    }

    @Override
    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        // The view cache keeps up to this many detached pages bound, so a neighbour scrolled back
        // into view is not rebound. For example, a limit of 2 keeps the two most recently
        // scrolled-off pages.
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
        // swapAdapter with true recycles the old adapter's views instead of reusing them for the
        // new one. The cast requires every GalleryAdapter passed here to also be a
        // RecyclerView.Adapter.
        recyclerView.swapAdapter((RecyclerView.Adapter) adapter, true);
    }

    @Override
    public void destroy() {
        // Clearing the adapter detaches and recycles all pages, so their holders are released when
        // the pager is destroyed.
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
