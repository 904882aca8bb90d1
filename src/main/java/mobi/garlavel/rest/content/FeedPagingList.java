/*
 * Implements the Feed operations for any feed whose subclass supplies one PagingList holding both
 * items and paging. update replaces both with copies, updateNext appends a page and takes its next
 * cursor, and updatePrev prepends a page and takes its prev cursor. Subclasses provide only
 * getPagingList and copy.
 */
package mobi.garlavel.rest.content;

import java.util.ArrayList;
import java.util.List;

/**
 * A feed whose items and paging live in one {@link PagingList}.
 */
public abstract class FeedPagingList<D> extends Feed<D> {

    public abstract PagingList<D> getPagingList();

    @Override
    public abstract FeedPagingList<D> copy();

    @Override
    public List<D> getList() {
        PagingList<D> pagingList = getPagingList();
        // With no paging list this returns null, which Feed.size counts as zero.
        return pagingList == null ? null : pagingList.items;
    }

    @Override
    public Paging getPaging() {
        PagingList<D> pagingList = getPagingList();
        return pagingList == null ? null : pagingList.paging;
    }

    public void setItems(List<D> items) {
        // Copies the given list, so later changes to the caller's list don't reach the feed.
        getPagingList().items = new ArrayList<>(items);
    }

    @Override
    public void update(Feed<D> feed) {
        PagingList<D> own = getPagingList();
        // A missing list becomes empty, and the paging is a fresh copy, so the two feeds share no
        // list or paging object afterwards.
        own.items = feed.getList() == null ? new ArrayList<>() : new ArrayList<>(feed.getList());
        own.paging = copyPaging(feed.getPaging());
    }

    @Override
    public void updateNext(Feed<D> feed) {
        PagingList<D> own = getPagingList();
        if (feed.getList() != null) {
            own.items.addAll(feed.getList());
        }
        Paging paging = feed.getPaging();
        // Both the cursor and the flag come from the new page: own items [a, b] plus a page [c]
        // with no next cursor give [a, b, c] with hasNext false.
        own.paging.cursors.next = paging == null || paging.cursors == null ? null : paging.cursors.next;
        own.paging.hasNext = paging != null && paging.hasNext();
    }

    @Override
    public void updatePrev(Feed<D> feed) {
        PagingList<D> own = getPagingList();
        if (feed.getList() != null) {
            own.items.addAll(0, feed.getList());
        }
        Paging paging = feed.getPaging();
        own.paging.cursors.prev = paging == null || paging.cursors == null ? null : paging.cursors.prev;
        own.paging.hasPrev = paging != null && paging.hasPrev();
    }

    private static Paging copyPaging(Paging paging) {
        Paging copy = new Paging();
        if (paging != null) {
            copy.hasNext = paging.hasNext();
            copy.hasPrev = paging.hasPrev();
            if (paging.cursors != null) {
                copy.cursors.next = paging.cursors.next;
                copy.cursors.prev = paging.cursors.prev;
            }
        }
        return copy;
    }
}
