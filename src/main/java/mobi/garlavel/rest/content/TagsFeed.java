package mobi.garlavel.rest.content;

/**
 * A page of tags as the server answers a tag search: {"tags": {"items": [...], "paging": {...}}}.
 */
public class TagsFeed extends FeedPagingList<Tag> {
    public TagsList tags = new TagsList();

    @Override
    public PagingList<Tag> getPagingList() {
        return tags;
    }

    @Override
    public TagsFeed copy() {
        TagsFeed feed = new TagsFeed();
        feed.update(this);
        return feed;
    }
}
