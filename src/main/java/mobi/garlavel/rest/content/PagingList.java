package mobi.garlavel.rest.content;

import java.util.ArrayList;

/**
 * The page part of a feed's JSON: {"items": [...], "paging": {...}}.
 */
public class PagingList<D> {
    public ArrayList<D> items = new ArrayList<>();
    public Paging paging = new Paging();

    public ArrayList<D> getItems() {
        return items;
    }

    public void setItems(ArrayList<D> items) {
        this.items = items;
    }

    public Paging getPaging() {
        return paging;
    }
}
