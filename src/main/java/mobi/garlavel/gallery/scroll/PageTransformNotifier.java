/*
 * Holds one listener list for the gallery scope and forwards each transform and scroll-offset
 * event to the listeners in registration order. destroy empties the list when the gallery goes
 * away.
 */
package mobi.garlavel.gallery.scroll;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.di.scope.GalleryScope;
import mobi.garlavel.gallery.PageTransformListener;

/**
 * Fans the pager's page transforms out to the registered listeners (the pager itself, the panels).
 */
@GalleryScope
public class PageTransformNotifier {

    private final List<PageTransformListener> listeners = new ArrayList<>();

    @Inject
    public PageTransformNotifier() {
    }

    public void registerListener(PageTransformListener listener) {
        // Registering a listener twice is ignored, so it hears each event once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(PageTransformListener listener) {
        listeners.remove(listener);
    }

    public void onPageTransform(View page, float position) {
        // Iterates over a copy, so a listener may register or unregister listeners, itself
        // included, during dispatch without a ConcurrentModificationException; such changes apply
        // from the next event.
        for (PageTransformListener listener : new ArrayList<>(listeners)) {
            listener.onPageTransform(page, position);
        }
    }

    public void onPageScrollOffsetChanged(int position, float positionOffset) {
        for (PageTransformListener listener : new ArrayList<>(listeners)) {
            listener.onPageScrollOffsetChanged(position, positionOffset);
        }
    }

    public void destroy() {
        listeners.clear();
    }
}
