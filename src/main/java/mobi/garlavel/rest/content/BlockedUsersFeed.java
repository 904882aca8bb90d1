/*
 * Wraps the blocked users page, so FeedPagingList reads its items and paging through
 * getPagingList.
 */
package mobi.garlavel.rest.content;

/**
 * The users the signed-in user blocked: {"users": {"items": [...], "paging": {...}}}.
 */
public class BlockedUsersFeed extends FeedPagingList<User> {
    public PagingList<User> users = new PagingList<>();

    @Override
    public PagingList<User> getPagingList() {
        return users;
    }

    @Override
    public BlockedUsersFeed copy() {
        // The copy gets its own list and paging but shares the User objects.
        BlockedUsersFeed feed = new BlockedUsersFeed();
        feed.update(this);
        return feed;
    }
}
