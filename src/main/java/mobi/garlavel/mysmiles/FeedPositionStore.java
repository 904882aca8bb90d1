package mobi.garlavel.mysmiles;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The position in a feed that a grid last opened its gallery at, kept for the feed while it lives.
 */
final class FeedPositionStore {

    private static final Map<Object, Integer> positions = new WeakHashMap<>();

    private FeedPositionStore() {
    }

    static void setPosition(Object feed, int position) {
        positions.put(feed, position);
    }
}
