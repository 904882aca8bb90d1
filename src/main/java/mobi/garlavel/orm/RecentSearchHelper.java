package mobi.garlavel.orm;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.orm.model.SearchItemColumns;
import mobi.garlavel.orm.model.SearchItemEntityManager;

/**
 * The searches the user made lately (table SEARCHITEM: the tags and the users opened from the
 * search), newest first; each type and query once.
 */
public class RecentSearchHelper {
    private final SearchItemEntityManager manager = new SearchItemEntityManager();

    @Inject
    public RecentSearchHelper() {
    }

    public List<SearchItem> getAll() {
        return manager.select().sortDesc(SearchItemColumns.accessTime).asList();
    }

    /** Keeps the item as the newest search of its type and query (the one kept before goes). */
    public void save(SearchItem item) {
        List<SearchItem> same = manager.select().type().equalsTo(item.type).and().query().equalsTo(item.query).asList();
        manager.delete(same);
        manager.add(item);
    }

    /** The item was used at this time. */
    public void updateTime(SearchItem item, long time) {
        item.accessTime = time;
    }

    public void clearAll() {
        manager.deleteAll();
    }
}
