package mobi.garlavel.rest.content;

import mobi.garlavel.explore2.base.FeedProvider;

/**
 * A page of calendars: {"items": [...], "paging": {...}}, e.g. an explore compilation's content.
 */
public class CalendarList extends PagingList<Calendar> implements FeedProvider<Calendar> {

    @Override
    public FeedPagingList<Calendar> getFeed() {
        return asFeed();
    }
}
