package mobi.garlavel.rest.content;

import mobi.garlavel.explore2.base.FeedProvider;

/**
 * A page of users: {"items": [...], "paging": {...}}, e.g. an explore compilation's content.
 */
public class UserList extends PagingList<User> implements FeedProvider<User> {

    @Override
    public FeedPagingList<User> getFeed() {
        return asFeed();
    }
}
