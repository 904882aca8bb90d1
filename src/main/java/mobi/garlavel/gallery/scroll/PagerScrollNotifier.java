/*
 * Fans pager scroll events out to an ordered list of listeners and keeps the current scroll state,
 * the scroll direction and the position where the latest active scroll began. Callers feed it
 * onScrollStateChanged, onScrolled, onDirectionChange and onCentralPageChanged. A central page
 * change reaches the priority director first and then each listener, while scroll callbacks carry
 * the stored start position. observeCentralPageChanged wraps a listener in an Observable that
 * removes itself on dispose, and destroy resets all state and drops every listener.
 */
package mobi.garlavel.gallery.scroll;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.ScrollDirection;


/**
 * Scoped to the gallery, so one instance and its state are shared by everything injected within
 * that scope.
 */
@GalleryScope
public class PagerScrollNotifier {


    /**
     * List order is notification order: registerListenerWithPriority inserts at index 0, so those
     * listeners are called before ones added with registerListener.
     */
    private final List<PagerScrollListener> listeners = new ArrayList<>();
    private final PagerScrollPriorityDirector priorityDirector;

    private ScrollDirection scrollDirection = ScrollDirection.UNKNOWN;
    /**
     * Stays -1 until the first switch to ACTIVE; afterwards it keeps the latest ACTIVE start, even
     * after the state returns to INACTIVE.
     */
    private int scrollStartPosition = -1;
    @NonNull
    private ScrollState scrollState = ScrollState.INACTIVE;

    @Inject
    public PagerScrollNotifier(PagerScrollPriorityDirector priorityDirector) {
        this.priorityDirector = priorityDirector;
    }

    private void unregisterListenerOnDispose(PagerScrollListener listener) throws Exception {
        unregisterListener(listener);
    }

    /**
     * Runs once per subscriber, so each subscription appends its own listener and its cancellable
     * unregisters exactly that one on dispose.
     */
    private void emitCentralPageChanges(ObservableEmitter<Integer> emitter) throws Exception {
        PagerScrollListener listener = new PagerScrollListener() {

            @Override
            public void onCentralPageChanged(int oldPosition, int newPosition) {
                // Only the new position is emitted; the old one is dropped.
                emitter.onNext(newPosition);
            }

            @Override
            public void onScrollStateChanged(ScrollState state, int startPosition, int position) {
                PagerScrollListener.super.onScrollStateChanged(state, startPosition, position);
            }

            @Override
            public void onScrolled(int startPosition, int position, int positionOffset, int positionOffsetPixels) {
                PagerScrollListener.super.onScrolled(startPosition, position, positionOffset, positionOffsetPixels);
            }
        };
        registerListener(listener);
        emitter.setCancellable(() -> unregisterListenerOnDispose(listener));
    }

    public void destroy() {
        scrollState = ScrollState.INACTIVE;
        scrollStartPosition = -1;
        scrollDirection = ScrollDirection.UNKNOWN;
        // Also removes listeners added by observeCentralPageChanged, so their emitters get no more
        // items, though they are not completed.
        listeners.clear();
    }

    @NonNull
    public ScrollState getGarlaVelPagerScrollState() {
        return scrollState;
    }

    public ScrollDirection getScrollDirection() {
        return scrollDirection;
    }

    public boolean isScrollActive() {
        return scrollState == ScrollState.ACTIVE;
    }

    public Observable<Integer> observeCentralPageChanged() {
        return Observable.create(this::emitCentralPageChanges);
    }

    public void onCentralPageChanged(int oldPosition, int newPosition) {
        // The priority director hears the change before any listener.
        priorityDirector.onCentralPageChanged(oldPosition, newPosition);
        // Iterates over a copy, so a listener that registers or unregisters during its callback
        // cannot break the loop.
        for (PagerScrollListener listener : new ArrayList<>(listeners)) {
            listener.onCentralPageChanged(oldPosition, newPosition);
        }
    }

    public void onDirectionChange(ScrollDirection scrollDirection) {
        this.scrollDirection = scrollDirection;
    }

    public void onScrollStateChanged(@NonNull ScrollState newState, int position) {
        // A repeat of the current state is ignored, so listeners only see transitions.
        if (scrollState != newState) {
            if (newState == ScrollState.ACTIVE) {
                // The start is captured only on entering ACTIVE. Example: ACTIVE at 3, then
                // INACTIVE at 4, reports start 3 both times.
                scrollStartPosition = position;
            }
            scrollState = newState;
            for (PagerScrollListener listener : listeners) {
                listener.onScrollStateChanged(newState, scrollStartPosition, position);
            }
        }
    }

    public void onScrolled(int position, int positionOffset, int positionOffsetPixels) {
        for (PagerScrollListener listener : listeners) {
            // Each tick carries the start captured when the scroll became active, so listeners can
            // compare it with the current position.
            listener.onScrolled(scrollStartPosition, position, positionOffset, positionOffsetPixels);
        }
    }

    public void registerListener(PagerScrollListener listener) {
        listeners.add(listener);
    }

    public void registerListenerWithPriority(PagerScrollListener listener) {
        // Index 0 makes the most recently prioritized listener run first.
        listeners.add(0, listener);
    }

    public void unregisterListener(PagerScrollListener listener) {
        // Removes only the first equal entry, so a listener registered twice stays registered
        // once.
        listeners.remove(listener);
    }
}
