/*
 * Lists and stores recently entered tags through the entity manager, with getAll ordered by
 * timestamp, newest first. save adds without first deleting an earlier entry for the same tag,
 * unlike RecentSearchHelper's save.
 */
package mobi.garlavel.orm;

import java.util.List;

import javax.inject.Inject;

import mobi.garlavel.orm.model.RecentTag;
import mobi.garlavel.orm.model.RecentTagColumns;
import mobi.garlavel.orm.model.RecentTagEntityManager;

/** The tags the user entered lately (table RECENTTAG), newest first. */
public class RecentTagHelper {
    private final RecentTagEntityManager manager = new RecentTagEntityManager();

    @Inject
    public RecentTagHelper() {
    }

    public List<RecentTag> getAll() {
        return manager.select().sortDesc(RecentTagColumns.timestamp).asList();
    }

    public void save(RecentTag tag) {
        manager.add(tag);
    }

    public void delete(RecentTag tag) {
        manager.delete(tag);
    }

    public void clearAll() {
        manager.deleteAll();
    }
}
