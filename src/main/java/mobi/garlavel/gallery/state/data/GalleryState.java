package mobi.garlavel.gallery.state.data;

import androidx.annotation.Nullable;

import java.util.List;

import mobi.garlavel.gallery.adapter.data.GalleryAdapterItem;
import mobi.garlavel.rest.content.GarlaVelFeed;

/**
 * A gallery as it is saved when it pauses and restored when it comes back: its pages, where it
 * stood and the feed behind the pages. id is the gallery's save id.
 */
public class GalleryState {

    @Nullable
    private String id;
    @Nullable
    private List<GalleryAdapterItem> items;
    private PositionCache positionCache;
    @Nullable
    private GarlaVelFeed feed;

    public GalleryState(@Nullable List<GalleryAdapterItem> items, PositionCache positionCache, @Nullable GarlaVelFeed feed) {
        this(null, items, positionCache, feed);
    }

    public GalleryState(@Nullable String id, @Nullable List<GalleryAdapterItem> items, PositionCache positionCache, @Nullable GarlaVelFeed feed) {
        this.id = id;
        this.items = items;
        this.positionCache = positionCache;
        this.feed = feed;
    }

    @Nullable
    public String getId() {
        return id;
    }

    public void setId(@Nullable String id) {
        this.id = id;
    }

    @Nullable
    public List<GalleryAdapterItem> getItems() {
        return items;
    }

    public void setItems(@Nullable List<GalleryAdapterItem> items) {
        this.items = items;
    }

    public PositionCache getPositionCache() {
        return positionCache;
    }

    @Nullable
    public GarlaVelFeed getFeed() {
        return feed;
    }
}
