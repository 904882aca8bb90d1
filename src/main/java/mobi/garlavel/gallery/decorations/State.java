package mobi.garlavel.gallery.decorations;

import androidx.annotation.Nullable;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

/**
 * The gallery's decorations for the current page: whether the toolbar and bottom panel lie over
 * the content (a content page that is not zoomed) or not.
 */
public class State {

    private static final int ZOOMED_FLAG = 0x1;

    public final boolean mHasOverlay;

    public State(boolean hasOverlay) {
        mHasOverlay = hasOverlay;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof State && ((State) o).mHasOverlay == mHasOverlay;
    }

    @Override
    public int hashCode() {
        return mHasOverlay ? 1 : 0;
    }

    public static class Factory {
        /** The overlay covers a content page unless it is zoomed. */
        public static State create(@Nullable GalleryAdapterItem item, int flags) {
            return new State(item instanceof GalleryAdapterContentItem && (flags & ZOOMED_FLAG) == 0);
        }
    }
}
