package mobi.garlavel.gallery.cache;

import androidx.annotation.Nullable;

import mobi.garlavel.rest.content.GarlaVelFeed;

/** A feed kept in a cache with the position it was shown at. */
public class FeedCacheEntry {

    private final GarlaVelFeed feed;
    private final int position;

    public FeedCacheEntry(@Nullable GarlaVelFeed feed, int position) {
        this.feed = feed;
        this.position = position;
    }

    @Nullable
    public GarlaVelFeed getFeed() {
        return feed;
    }

    public int getPosition() {
        return position;
    }
}
