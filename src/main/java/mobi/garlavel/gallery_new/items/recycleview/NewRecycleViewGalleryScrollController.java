/*
 * Listens to the pager's RecyclerView scrolling, adapter removals and holder binds, and reports
 * them through the scroll notifier as central page changes, direction and ACTIVE/INACTIVE state.
 * Every path first runs the visibility check and then recomputes the central position, which lives
 * in the shared position provider. State changes and bind results are posted to the main looper,
 * so they are applied after the current RecyclerView callback returns. attach() must come before
 * any scrolling is reported, and destroy() undoes it and clears what is still posted.
 */
package mobi.garlavel.gallery_new.items.recycleview;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.GalleryRecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import co.milavia.bricks.Assert;
import co.milavia.bricks.extras.utils.ViewUtils;

import mobi.garlavel.gallery.GalleyPagerScrollController;
import mobi.garlavel.gallery.ScrollDirection;
import mobi.garlavel.gallery.items.base.GalleryPagerController;
import mobi.garlavel.gallery.items.recycleview.base.RecycleViewItemsVisibilityController;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventListener;
import mobi.garlavel.gallery.items.recycleview.base.ViewHolderEventManager;
import mobi.garlavel.gallery.items.base.GalleryItemHolder;
import mobi.garlavel.gallery.items.recycleview.CurrentPositionPagerProvider;
import mobi.garlavel.gallery.items.recycleview.BlockScrollRecycleViewController;
import mobi.garlavel.gallery.items.recycleview.TransformPageManager;
import mobi.garlavel.gallery_new.items.recycleview.holder.NewGalleryItemViewHolder;
import mobi.garlavel.gallery_new.items.recycleview.snap.SnapDelegate;
import mobi.garlavel.gallery_new.scroll.NewPagerScrollNotifier;
import mobi.garlavel.gallery.scroll.ScrollState;

/**
 * The new gallery's twin of the older pager's scroll controller: turns RecyclerView scroll callbacks into pager events: central page changes, scroll
 * direction, scroll state and visibility checks. attach() and destroy() bracket the time it is
 * registered on the view, adapter and event manager.
 */
public class NewRecycleViewGalleryScrollController implements GalleyPagerScrollController {

    /**
     * Taken from the pager controller's view in the constructor, so that view must be a
     * GalleryRecyclerView or construction throws a ClassCastException.
     */
    @NonNull
    private final GalleryRecyclerView recyclerView;

    @NonNull
    private final NewPagerScrollNotifier scrollNotifier;
    @NonNull
    private final CurrentPositionPagerProvider positionProvider;
    @NonNull
    private final ViewHolderEventManager eventManager;
    @NonNull
    private final RecycleViewItemsVisibilityController visibilityController;
    @NonNull
    private final BlockScrollRecycleViewController blockScrollController;
    @NonNull
    private final NewGalleryViewHolderStore holderStore;
    @NonNull
    private final TransformPageManager transformManager;

    /**
     * Carries the posted scroll states, bind results and the delayed fake scroll; destroy() drops
     * all of them at once.
     */
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    private final ItemRangeObserver adapterObserver = new ItemRangeObserver();
    @NonNull
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerScrollListener();
    @NonNull
    private final HolderBindListener holderListener = new HolderBindListener();
    /**
     * One shared instance, so removeCallbacksAndMessages(null) in destroy() also cancels a scroll
     * replay still waiting after an item removal.
     */
    @NonNull
    private final Runnable fakeScrollRunnable = new FakeScrollRunnable();
    @NonNull
    private final SnapDelegate snapHelper;

    /**
     * A position whose next bind sets the central page directly; NO_POSITION means none is
     * awaited.
     */
    private int pendingPosition = RecyclerView.NO_POSITION;
    /**
     * Makes destroy() a no-op unless attach() ran since the last destroy.
     */
    private boolean attached = false;
    /**
     * This is false only between a SETTLING state and the next scroll or state event. IDLE
     * reports INACTIVE either way.
     */
    private boolean userScrolling = true;

    public NewRecycleViewGalleryScrollController(@NonNull NewPagerScrollNotifier scrollNotifier,
                                              @NonNull CurrentPositionPagerProvider positionProvider,
                                              @NonNull GalleryPagerController pagerController,
                                              @NonNull ViewHolderEventManager eventManager,
                                              @NonNull RecycleViewItemsVisibilityController visibilityController,
                                              @NonNull BlockScrollRecycleViewController blockScrollController,
                                              @NonNull NewGalleryViewHolderStore holderStore,
                                              @NonNull TransformPageManager transformManager,
                                              @NonNull SnapDelegate snapDelegate) {
        this.snapHelper = snapDelegate;
        this.recyclerView = (GalleryRecyclerView) pagerController.getView();
        this.scrollNotifier = scrollNotifier;
        this.positionProvider = positionProvider;
        this.eventManager = eventManager;
        this.visibilityController = visibilityController;
        this.blockScrollController = blockScrollController;
        this.holderStore = holderStore;
        this.transformManager = transformManager;
    }

    /**
     * Each visible holder is cast to the new pager's holder type; null entries are skipped, and
     * every other holder is expected to still be attached when it is detached here.
     */
    private void detachHolders() {
        for (GalleryItemHolder item : holderStore.getVisibleHolders()) {
            NewGalleryItemViewHolder holder = (NewGalleryItemViewHolder) item;
            if (holder == null) {
                continue;
            }
            Assert.assertTrue("Holder is detached", holder.isAttached());
            holder.detach();
        }
    }

    private int findCentralPosition() {
        // The page closest to the snap point; NO_POSITION when there is none or while adapter
        // updates are pending.
        return snapHelper.findSnapPosition(recyclerView);
    }

    /**
     * Sends the old and new positions only on a real change: moving from 3 to 4 sends (3, 4),
     * while 4 again sends nothing.
     */
    private void updateCentralPosition(int centralPosition) {
        if (positionProvider.getCentralPosition() == centralPosition) {
            return;
        }
        int oldPosition = positionProvider.getCentralPosition();
        positionProvider.setCentralPosition(centralPosition);
        scrollNotifier.onCentralPageChanged(oldPosition, centralPosition);
    }

    /**
     * Reports the provider's central position, so callers update it before this call.
     */
    private void notifyScrolled(int dx, int dy) {
        int centerPos = positionProvider.getCentralPosition();
        scrollNotifier.onScrolled(centerPos, dx, dy);
    }

    /**
     * The direction is reset to UNKNOWN on every state change, before the state itself goes out
     * with the current central position.
     */
    private void notifyScrollState(@NonNull ScrollState state) {
        // enable hardware layers while scrolling
        boolean needLayer = state == ScrollState.ACTIVE;
        ViewUtils.enableLayers(recyclerView, needLayer);
        scrollNotifier.onDirectionChange(ScrollDirection.UNKNOWN);
        scrollNotifier.onScrollStateChanged(state, positionProvider.getCentralPosition());
    }

    /**
     * The adapter must already be set, since getAdapter() is dereferenced to register the removal
     * observer.
     */
    @Override
    public void attach() {
        attached = true;
        recyclerView.addOnScrollListener(scrollListener);
        recyclerView.getAdapter().registerAdapterDataObserver(adapterObserver);
        blockScrollController.attach();
        visibilityController.attach();
        snapHelper.attachToRecyclerView(recyclerView);
        eventManager.addListener(holderListener);
        transformManager.attach(recyclerView);
    }

    @Override
    public void destroy() {
        if (!attached) {
            return;
        }
        attached = false;
        // Cleared first so no posted state, bind result or fake scroll runs against parts that are
        // torn down below.
        handler.removeCallbacksAndMessages(null);
        transformManager.destroy();
        visibilityController.destroy();
        detachHolders();
        blockScrollController.destroy();
        // Resetting to NO_POSITION makes the first central page after a new attach count as a
        // change and be reported.
        positionProvider.setCentralPosition(RecyclerView.NO_POSITION);
        eventManager.removeListener(holderListener);
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.getAdapter().unregisterAdapterDataObserver(adapterObserver);
        // Stopped after the listener is removed, so the final state change of this fling is not
        // reported.
        recyclerView.stopScroll();
        snapHelper.attachToRecyclerView(null);
    }

    @Override
    public void setLeftLimitPosition(int position) {
        blockScrollController.setLeftLimitPosition(position);
    }

    @Override
    public void setPendingPosition(int pendingPosition) {
        this.pendingPosition = pendingPosition;
    }

    /**
     * Only the direction and central position are sent at once; the state goes through the handler
     * to applyScrollState.
     */
    private class RecyclerScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            ScrollState scrollState;
            // Mapping: DRAGGING and SETTLING report ACTIVE. IDLE reports INACTIVE, also when the
            // last event was SETTLING with no scroll delta since.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                userScrolling = true;
                scrollState = ScrollState.INACTIVE;
            } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                userScrolling = true;
                scrollState = ScrollState.ACTIVE;
            } else if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                userScrolling = false;
                scrollState = ScrollState.ACTIVE;
            } else {
                userScrolling = true;
                scrollState = ScrollState.INACTIVE;
            }
            // The state is captured per event, so DRAGGING then IDLE posts ACTIVE then INACTIVE
            // and both run in that order.
            handler.post(() -> applyScrollState(scrollState));
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            userScrolling = true;
            boolean isHorizontal = NewRecycleViewGalleryScrollController.this.recyclerView.isHorizontal();
            // Only the delta on the pager's own axis counts: horizontally dx = 0 with dy = 5 is
            // ignored, and no direction or central page is reported.
            if (isHorizontal && dx == 0) {
                return;
            }
            if (!isHorizontal && dy == 0) {
                return;
            }
            // A positive delta means FORWARD; for example dx = -12 on a horizontal pager reports
            // BACKWARD.
            if ((isHorizontal && dx > 0) || (!isHorizontal && dy > 0)) {
                scrollNotifier.onDirectionChange(ScrollDirection.FORWARD);
            } else {
                scrollNotifier.onDirectionChange(ScrollDirection.BACKWARD);
            }
            visibilityController.tryChangeVisibility();
            updateCentralPosition(findCentralPosition());
            notifyScrolled(dx, dy);
        }

        /**
         * A posted state equal to the notifier's current one is dropped, so repeated SETTLING and
         * DRAGGING events report ACTIVE once.
         */
        private void applyScrollState(@NonNull ScrollState scrollState) {
            if (scrollState == scrollNotifier.getGarlaVelPagerScrollState()) {
                return;
            }
            visibilityController.tryChangeVisibility();
            updateCentralPosition(findCentralPosition());
            notifyScrollState(scrollState);
        }
    }

    private class HolderBindListener implements ViewHolderEventListener {

        /**
         * The bound position becomes the central page without asking the snap helper, and the
         * pending position is cleared so later binds are ignored.
         */
        private void applyBindPosition(int position) {
            visibilityController.tryChangeVisibility();
            updateCentralPosition(position);
            pendingPosition = RecyclerView.NO_POSITION;
        }

        @Override
        public void onBind(RecyclerView.ViewHolder viewHolder, int position) {
            // Only the awaited position counts: after setPendingPosition(7), a bind at 6 does
            // nothing and a bind at 7 makes 7 central.
            if (pendingPosition == position) {
                handler.post(() -> applyBindPosition(position));
            }
        }
    }

    /**
     * Replays a one-pixel gesture through the real listener: DRAGGING posts ACTIVE, the scroll
     * reports FORWARD and recomputes the central page, then IDLE posts INACTIVE.
     */
    private class FakeScrollRunnable implements Runnable {
        @Override
        public void run() {
            scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_DRAGGING);
            boolean isHorizontal = recyclerView.isHorizontal() ? true : false;
            scrollListener.onScrolled(recyclerView, isHorizontal ? 1 : 0, isHorizontal ? 0 : 1);
            scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
        }
    }

    /**
     * Only removals are observed; when the adapter is left empty no replay is posted, so the
     * central position stays as it was.
     */
    private class ItemRangeObserver extends RecyclerView.AdapterDataObserver {
        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            // replay a short scroll so the central item is recalculated after removal
            if (recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() != 0) {
                // Delayed by 100 ms so the replay runs after the removal's layout pass rather than
                // inside it.
                handler.postDelayed(fakeScrollRunnable, 100);
            }
        }
    }
}
