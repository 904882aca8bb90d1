package mobi.garlavel.rest.content;

import mobi.garlavel.explore2.base.FeedProvider;

/**
 * A page of comments: {"items": [...], "paging": {...}}, e.g. an explore compilation's content.
 */
public class CommentsList extends PagingList<Comment> implements FeedProvider<Comment> {

    @Override
    public FeedPagingList<Comment> getFeed() {
        return asFeed();
    }
}
