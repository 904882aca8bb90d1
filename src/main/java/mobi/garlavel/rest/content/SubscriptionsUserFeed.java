/*
 * Uses its users page as the feed's paging list; copy makes a new feed and fills it through
 * update.
 */
package mobi.garlavel.rest.content;

/**
 * A page of users: {"users": {"items": [...], "paging": {...}}}.
 */
public class SubscriptionsUserFeed extends FeedPagingList<User> {
    /**
     * This is a plain PagingList, unlike UserFeed's UserList, so it offers no getFeed.
     */
    public PagingList<User> users = new PagingList<>();

    @Override
    public PagingList<User> getPagingList() {
        return users;
    }

    public User get(int position) {
        return getItem(position);
    }

    @Override
    public SubscriptionsUserFeed copy() {
        SubscriptionsUserFeed feed = new SubscriptionsUserFeed();
        feed.update(this);
        return feed;
    }
}
