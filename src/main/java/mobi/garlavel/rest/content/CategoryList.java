/*
 * A page of categories offered as a feed through getFeed; the categories list is a separate field
 * from the page's inherited items.
 */
package mobi.garlavel.rest.content;

import java.util.ArrayList;
import java.util.List;

import mobi.garlavel.explore2.base.FeedProvider;

public class CategoryList extends PagingList<Category> implements FeedProvider<Category> {
    public List<Category> categories = new ArrayList<>();

    @Override
    public FeedPagingList<Category> getFeed() {
        return asFeed();
    }
}
