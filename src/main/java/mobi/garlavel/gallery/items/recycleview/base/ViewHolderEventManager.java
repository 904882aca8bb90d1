/*
 * Fans each page bind out to every registered listener, in the order they were added. Being
 * gallery-scoped, one manager serves a whole gallery component.
 */
package mobi.garlavel.gallery.items.recycleview.base;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;

/**
 * Tells its listeners each time the gallery's adapter binds a page.
 */
@GalleryScope
public class ViewHolderEventManager {

    private final List<ViewHolderEventListener> listeners = new ArrayList<>();

    @Inject
    public ViewHolderEventManager() {
    }

    public void addListener(ViewHolderEventListener listener) {
        // The same listener can be added twice and is then called twice per bind; remove drops one
        // of the entries.
        listeners.add(listener);
    }

    public void removeListener(ViewHolderEventListener listener) {
        listeners.remove(listener);
    }

    public void onBind(RecyclerView.ViewHolder viewHolder, int position) {
        // The loop runs over a copy, so a listener may add or remove listeners from inside onBind
        // without a ConcurrentModificationException.
        for (ViewHolderEventListener listener : new ArrayList<>(listeners)) {
            listener.onBind(viewHolder, position);
        }
    }
}
