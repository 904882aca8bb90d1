/*
 * Fans out pager scroll events to an ordered list of listeners while keeping the current scroll
 * state, the direction and the position where the latest active scroll began. Central page changes
 * go first to the priority director and then to every registered listener; state changes and
 * scroll offsets go only to listeners. observeCentralPageChanged exposes central page changes as
 * an RxJava stream, and destroy resets all state and drops every listener.
 */
package mobi.garlavel.gallery_new.scroll;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.PagerScrollListener;
import mobi.garlavel.gallery.ScrollDirection;
import mobi.garlavel.gallery.scroll.ScrollState;


@GalleryScope
public class NewPagerScrollNotifier {

    /**
     * Sentinel for activationPosition before any scroll has become active and again after destroy.
     */
    private static final int INVALID_POSITION = -1;

    /**
     * Listeners are called in list order and duplicates are kept, so a listener added twice is
     * notified twice.
     */
    private final List<PagerScrollListener> listeners = new ArrayList<>();

    private final NewPagerScrollPriorityDirector priorityDirector;

    private ScrollDirection scrollDirection = ScrollDirection.UNKNOWN;
    @NonNull
    private ScrollState scrollState = ScrollState.INACTIVE;
    // position at which the scroll last became active
    private int activationPosition = INVALID_POSITION;

    @Inject
    public NewPagerScrollNotifier(NewPagerScrollPriorityDirector priorityDirector) {
        this.priorityDirector = priorityDirector;
    }

    private void disposeListener(PagerScrollListener listener) throws Exception {
        unregisterListener(listener);
    }

    /**
     * Each subscription registers its own listener, so two subscribers add two entries; disposing
     * one removes only its own through the cancellable.
     */
    private void emitCentralPageChanges(ObservableEmitter<Integer> emitter) throws Exception {
        PagerScrollListener listener = new PagerScrollListener() {
            @Override
            public void onCentralPageChanged(int oldPosition, int newPosition) {
                emitter.onNext(newPosition);
            }

            @Override
            public void onScrollStateChanged(ScrollState newState, int activePosition, int newPosition) {
                PagerScrollListener.super.onScrollStateChanged(newState, activePosition, newPosition);
            }

            @Override
            public void onScrolled(int activePosition, int position, int offset, int offsetPx) {
                PagerScrollListener.super.onScrolled(activePosition, position, offset, offsetPx);
            }
        };
        registerListener(listener);
        emitter.setCancellable(
            () -> disposeListener(listener)
        );
    }

    public void destroy() {
        scrollState = ScrollState.INACTIVE;
        activationPosition = INVALID_POSITION;
        scrollDirection = ScrollDirection.UNKNOWN;
        listeners.clear();
    }

    @NonNull
    public ScrollState getGarlaVelPagerScrollState() {
        return scrollState;
    }

    public ScrollDirection getScrollDirection() {
        return scrollDirection;
    }

    public boolean isScrollInactive() {
        return scrollState == ScrollState.INACTIVE;
    }

    public Observable<Integer> observeCentralPageChanged() {
        return Observable.create(this::emitCentralPageChanges);
    }

    public void onCentralPageChanged(int oldPosition, int newPosition) {
        priorityDirector.onCentralPageChanged(oldPosition, newPosition);
        // Iterates a copy so a listener can register or unregister listeners during the callback
        // without disturbing the loop.
        List<PagerScrollListener> listeners = new ArrayList<>(this.listeners);
        for (PagerScrollListener listener : listeners) {
            listener.onCentralPageChanged(oldPosition, newPosition);
        }
    }

    public void onDirectionChange(ScrollDirection direction) {
        scrollDirection = direction;
    }

    public void onScrollStateChanged(@NonNull ScrollState state, int position) {
        // Repeated reports of the same state are dropped, so listeners see only transitions.
        if (scrollState == state) {
            return;
        }
        // Only ACTIVE updates activationPosition. For example, ACTIVE at 3 and then INACTIVE at 5
        // notifies listeners with (INACTIVE, 3, 5).
        if (state == ScrollState.ACTIVE) {
            activationPosition = position;
        }
        scrollState = state;
        for (PagerScrollListener pagerScrollListener : listeners) {
            pagerScrollListener.onScrollStateChanged(state, activationPosition, position);
        }
    }

    public void onScrolled(int position, int offset, int offsetPx) {
        for (PagerScrollListener pagerScrollListener : listeners) {
            // Each offset carries the position where the current active scroll started, or -1 if
            // no scroll has become active since construction or destroy.
            pagerScrollListener.onScrolled(activationPosition, position, offset, offsetPx);
        }
    }

    public void registerListener(PagerScrollListener listener) {
        listeners.add(listener);
    }

    public void registerListenerWithPriority(PagerScrollListener listener) {
        // Index 0 runs this listener before all earlier ones, and a later priority registration
        // goes ahead of it in turn.
        listeners.add(0, listener);
    }

    public void unregisterListener(PagerScrollListener listener) {
        // Removes only the first matching entry.
        listeners.remove(listener);
    }

}
