package mobi.garlavel.rest.content;

/**
 * A page of users as the server answers a user search: {"users": {"items": [...], "paging": {...}}}.
 */
public class SearchUsersResponse extends FeedPagingList<User> {
    public UserList users = new UserList();

    @Override
    public PagingList<User> getPagingList() {
        return users;
    }

    @Override
    public SearchUsersResponse copy() {
        SearchUsersResponse feed = new SearchUsersResponse();
        feed.update(this);
        return feed;
    }
}
