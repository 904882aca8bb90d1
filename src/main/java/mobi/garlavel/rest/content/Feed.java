package mobi.garlavel.rest.content;

import java.util.List;

/**
 * A feed of items that grows page by page in both directions.
 */
public abstract class Feed<D> {

    public abstract List<D> getList();

    public abstract Paging getPaging();

    /**
     * Takes the items and paging of {@code feed}, replacing its own.
     */
    public abstract void update(Feed<D> feed);

    /**
     * Appends the items of the next page and takes its next cursor.
     */
    public abstract void updateNext(Feed<D> feed);

    /**
     * Prepends the items of the previous page and takes its previous cursor.
     */
    public abstract void updatePrev(Feed<D> feed);

    public abstract Feed<D> copy();

    public int size() {
        List<D> list = getList();
        return list == null ? 0 : list.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public D getItem(int position) {
        return getList().get(position);
    }

    public boolean hasNext() {
        Paging paging = getPaging();
        return paging != null && paging.hasNext();
    }

    public boolean hasPrev() {
        Paging paging = getPaging();
        return paging != null && paging.hasPrev();
    }

    public void clear() {
        List<D> list = getList();
        if (list != null) {
            list.clear();
        }
        Paging paging = getPaging();
        if (paging != null) {
            paging.cursors = new Paging.Cursors();
            paging.hasNext = false;
            paging.hasPrev = false;
        }
    }
}
