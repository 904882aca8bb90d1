/*
 * Wraps the comments page, so FeedPagingList reads its items and paging through getPagingList.
 */
package mobi.garlavel.rest.content;

/**
 * A page of comments: {"comments": {"items": [...], "paging": {...}}}.
 */
public class CommentsFeedImpl extends FeedPagingList<Comment> {
    public PagingList<Comment> comments = new PagingList<>();

    @Override
    public PagingList<Comment> getPagingList() {
        return comments;
    }

    @Override
    public CommentsFeedImpl copy() {
        // The copy gets its own list and paging but shares the Comment objects.
        CommentsFeedImpl feed = new CommentsFeedImpl();
        feed.update(this);
        return feed;
    }
}
