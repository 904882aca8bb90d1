/*
 * Passes three comments-panel events, the close tap and the keyboard closing or opening, to each
 * registered listener in turn. A listener hears only events that come after it is added, and it
 * keeps hearing them until it is removed.
 */
package mobi.garlavel.comments;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Inject;

import mobi.garlavel.di.scope.ActivityScope;

/**
 * Passes the comments panel's events on to the galleries of the same activity that listen.
 */
@ActivityScope
public class CommentsEventsManager {
    /**
     * This is a copy-on-write set, so a listener can remove itself while an event is being passed
     * on, and adding the same listener twice keeps one entry.
     */
    private final Set<CommentsEventsListener> listeners = new CopyOnWriteArraySet<>();

    /**
     * There is one instance per activity scope, so the panel and the galleries of one activity
     * share it.
     */
    @Inject
    public CommentsEventsManager() {
    }

    public void addListener(CommentsEventsListener listener) {
        listeners.add(listener);
    }

    public void removeListener(CommentsEventsListener listener) {
        listeners.remove(listener);
    }

    public void onCommentsCloseClicked() {
        for (CommentsEventsListener listener : listeners) {
            listener.onCommentsCloseClicked();
        }
    }

    public void onCommentsKeyboardClosed() {
        for (CommentsEventsListener listener : listeners) {
            listener.onCommentsKeyboardClosed();
        }
    }

    public void onCommentsKeyboardOpened() {
        for (CommentsEventsListener listener : listeners) {
            listener.onCommentsKeyboardOpened();
        }
    }
}
