/*
 * A page of items with its paging cursors, which Gson fills from JSON and which a feed can wrap
 * through asFeed.
 */
package mobi.garlavel.rest.content;

import java.util.ArrayList;

/**
 * The page part of a feed's JSON: {"items": [...], "paging": {...}}.
 */
public class PagingList<D> {
    public ArrayList<D> items = new ArrayList<>();
    public Paging paging = new Paging();

    public PagingList() {
    }

    public PagingList(java.util.List<D> items, Paging paging) {
        // Copies the given items into a new ArrayList, with null becoming an empty list; the
        // paging is kept by reference, with null becoming an empty Paging.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
        this.paging = paging == null ? new Paging() : paging;
    }

    public ArrayList<D> getItems() {
        return items;
    }

    public void setItems(ArrayList<D> items) {
        // Stores the given list itself, not a copy.
        this.items = items;
    }

    public Paging getPaging() {
        return paging;
    }

    /**
     * This page as a feed whose items and paging are this page's own.
     */
    public FeedPagingList<D> asFeed() {
        final PagingList<D> list = this;
        return new FeedPagingList<D>() {
            @Override
            public PagingList<D> getPagingList() {
                return list;
            }

            @Override
            public FeedPagingList<D> copy() {
                // The copy gets its own item list but shares this page's Paging object.
                return new PagingList<>(list.items, list.paging).asFeed();
            }
        };
    }
}
