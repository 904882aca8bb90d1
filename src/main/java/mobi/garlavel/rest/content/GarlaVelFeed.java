package mobi.garlavel.rest.content;

/**
 * A feed of content items: {"content": {"items": [...], "paging": {...}}}.
 */
public class GarlaVelFeed extends FeedPagingList<GarlaVel> {
    public GarlaVelList content = new GarlaVelList();

    public GarlaVelList getContent() {
        return content;
    }

    @Override
    public PagingList<GarlaVel> getPagingList() {
        return content;
    }

    @Override
    public GarlaVelFeed copy() {
        GarlaVelFeed feed = new GarlaVelFeed();
        feed.update(this);
        return feed;
    }
}
