package mobi.garlavel.rest.content;

import mobi.garlavel.explore2.base.FeedProvider;

/**
 * A page of tags: {"items": [...], "paging": {...}}, e.g. an explore compilation's content.
 */
public class TagsList extends PagingList<Tag> implements FeedProvider<Tag> {

    @Override
    public FeedPagingList<Tag> getFeed() {
        return asFeed();
    }
}
