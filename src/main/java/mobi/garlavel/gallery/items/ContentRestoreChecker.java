package mobi.garlavel.gallery.items;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterContentItem;
import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.gallery.state.data.GalleryState;
import mobi.garlavel.rest.content.GarlaVel;
import mobi.garlavel.rest.content.GarlaVelFeed;

/**
 * Tells whether a saved gallery state can be restored: its pages must show contents that its feed
 * holds, and its current position must be one of its pages.
 */
public class ContentRestoreChecker {

    @Inject
    public ContentRestoreChecker() {
    }

    public boolean checkFeedConsistency(@NonNull GalleryState state) {
        GarlaVelFeed feed = state.getFeed();
        List<GalleryAdapterItem> items = state.getItems();
        if (feed == null || items == null) {
            return false;
        }
        Set<String> contentIds = new HashSet<>();
        for (GarlaVel content : feed.getContent().items) {
            contentIds.add(content.id);
        }
        for (GalleryAdapterItem item : items) {
            if (item instanceof GalleryAdapterContentItem
                    && !contentIds.contains(((GalleryAdapterContentItem) item).contentId)) {
                return false;
            }
        }
        int position = state.getPositionCache().getCurrentPosition();
        return items.isEmpty() ? position == 0 : position >= 0 && position < items.size();
    }
}
