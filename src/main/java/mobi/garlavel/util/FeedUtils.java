package mobi.garlavel.util;

import mobi.garlavel.rest.content.Feed;

/** Feed paging helpers. */
public final class FeedUtils {

    private FeedUtils() {
    }

    /**
     * Whether a page loaded in a direction (1 next, -1 previous, 0 first) is the last one there:
     * it came empty, or the feed says there is no further page that way.
     */
    public static boolean isEndOfFeed(Feed<?> page, int dir) {
        if (page.isEmpty()) {
            return true;
        }
        if (dir < 0) {
            return !page.hasPrev();
        }
        return !page.hasNext();
    }
}
