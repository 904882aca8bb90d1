/*
 * Wraps one users page as the feed's paging list; copy makes a new feed and fills it through
 * update.
 */
package mobi.garlavel.rest.content;

/**
 * A page of users: {"users": {"items": [...], "paging": {...}}}.
 */
public class UserFeed extends FeedPagingList<User> {
    public UserList users = new UserList();

    @Override
    public PagingList<User> getPagingList() {
        return users;
    }

    public int getUsersCount() {
        // Counts the loaded items, giving 0 when the list is null.
        return users.items == null ? 0 : users.items.size();
    }

    @Override
    public UserFeed copy() {
        UserFeed feed = new UserFeed();
        feed.update(this);
        return feed;
    }
}
