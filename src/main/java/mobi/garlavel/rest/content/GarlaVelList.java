/*
 * A page of content items that can hand itself out as a feed.
 */
package mobi.garlavel.rest.content;

import mobi.garlavel.explore2.base.FeedProvider;

public class GarlaVelList extends PagingList<GarlaVel> implements FeedProvider<GarlaVel> {

    /**
     * A content feed made of this page.
     */
    @Override
    public GarlaVelFeed getFeed() {
        GarlaVelFeed feed = new GarlaVelFeed();
        // The feed holds this list itself, not a copy.
        feed.content = this;
        return feed;
    }
}
