/*
 * Static helpers that map a pager position to a content page or its id, and back again. They work
 * on whatever item list the caller passes in. getContentIdByPosition builds on
 * getContentByPosition, and both reverse lookups walk the list from index 0 and return the first
 * match.
 */
package mobi.garlavel.gallery.adapter;

import androidx.annotation.Nullable;

import java.util.List;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;

/**
 * Lookups in a gallery's list of pages. A position outside the list, or a page that is not a
 * content page, gives null; an id that no page has gives -1.
 */
public final class GalleryAdapterUtils {

    private GalleryAdapterUtils() {
    }

    @Nullable
    public static GalleryAdapterContentItem getContentByPosition(int position, List<? extends GalleryAdapterItem> items) {
        // The range check comes first so that List.get never throws; for example, position 5 in a
        // 5-item list is out of range.
        if (position < 0 || position >= items.size()) {
            return null;
        }
        GalleryAdapterItem item = items.get(position);
        return item instanceof GalleryAdapterContentItem ? (GalleryAdapterContentItem) item : null;
    }

    @Nullable
    public static String getContentIdByPosition(int position, List<? extends GalleryAdapterItem> items) {
        GalleryAdapterContentItem item = getContentByPosition(position, items);
        return item != null ? item.contentId : null;
    }

    public static int getPositionByContentId(@Nullable String contentId, List<? extends GalleryAdapterItem> items) {
        // A null id matches nothing, so equals is never called on null.
        if (contentId == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            GalleryAdapterItem item = items.get(i);
            // equals is called on the argument, so a content page whose own id is null never
            // matches. If two pages share an id, the lower index wins.
            if (item instanceof GalleryAdapterContentItem && contentId.equals(((GalleryAdapterContentItem) item).contentId)) {
                return i;
            }
        }
        return -1;
    }

    public static int getPositionByAdapterId(long itemId, List<? extends GalleryAdapterItem> items) {
        for (int i = 0; i < items.size(); i++) {
            // This compares the stable per-item id, so it finds pages of every kind, not only
            // content pages.
            if (items.get(i).id == itemId) {
                return i;
            }
        }
        return -1;
    }
}
