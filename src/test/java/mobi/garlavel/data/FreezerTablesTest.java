/*
 * Each test starts from emptied tables and adds rows through the generated entity managers. It
 * then reads them back with their select builders, filtering by column or sorting, to check
 * insert, update and delete.
 */
package mobi.garlavel.data;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.List;

import mobi.garlavel.orm.model.RecentTag;
import mobi.garlavel.orm.model.RecentTagColumns;
import mobi.garlavel.orm.model.RecentTagEntityManager;
import mobi.garlavel.orm.model.SearchItem;
import mobi.garlavel.orm.model.SearchItemEntityManager;
import mobi.garlavel.orm.model.SearchProfileData;
import mobi.garlavel.orm.model.SearchProfileDataEntityManager;
import mobi.garlavel.rest.content.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * The Freezer tables on the app's SQLite database, which the Application opens at start
 * (Freezer.onCreate with the app's DatabaseHelper).
 */
@RunWith(RobolectricTestRunner.class)
public class FreezerTablesTest {

    private final RecentTagEntityManager recentTags = new RecentTagEntityManager();
    private final SearchItemEntityManager searchItems = new SearchItemEntityManager();

    /**
     * Runs before each test so that counts and first() below see only the rows that test added.
     */
    @Before
    public void emptyTables() {
        recentTags.deleteAll();
        searchItems.deleteAll();
        new SearchProfileDataEntityManager().deleteAll();
    }

    /**
     * Builds a tag row with the given name and a timestamp of that many epoch milliseconds.
     */
    private static RecentTag tag(String name, long time) {
        RecentTag tag = new RecentTag();
        tag.tag = name;
        tag.timestamp = new Date(time);
        return tag;
    }

    @Test
    public void recentTagsAreStoredQueriedByTimeAndDeleted() {
        long now = 1_700_000_000_000L;
        recentTags.add(tag("cats", now - 60_000));
        recentTags.add(tag("dogs", now));
        recentTags.add(tag("owls", now - 120_000));

        // Of the three timestamps, now-60s and now lie after now-90s while now-120s does not, so
        // two rows match.
        List<RecentTag> recent = recentTags.select().timestamp().after(new Date(now - 90_000)).asList();
        assertEquals(2, recent.size());
        RecentTag newest = recentTags.select().sortDesc(RecentTagColumns.timestamp).first();
        assertEquals("dogs", newest.tag);
        assertEquals(now, newest.timestamp.getTime());

        // Removing the newest of three leaves two, and a query for its name then finds none, where
        // first() returns null.
        recentTags.delete(newest);
        assertEquals(2, recentTags.count());
        assertNull(recentTags.select().tag().equalsTo("dogs").first());
    }

    @Test
    public void updateWithoutTimestampKeepsTheStoredOne() {
        recentTags.add(tag("cats", 1_700_000_000_000L));
        RecentTag stored = recentTags.select().tag().equalsTo("cats").first();
        stored.tag = "kittens";
        // A null timestamp in the update is expected to leave the stored value, while the changed
        // name is written.
        stored.timestamp = null;
        recentTags.update(stored);

        RecentTag read = recentTags.select().first();
        assertEquals("kittens", read.tag);
        assertEquals(1_700_000_000_000L, read.timestamp.getTime());
    }

    @Test
    public void searchItemKeepsItsProfileThroughTheLinkTableUntilUpdatedWithNone() {
        User user = new User();
        user.id = "u1";
        user.nick = "bob";
        user.cover_url = "http://covers/bob.png";
        user.is_banned = true;
        SearchItem item = new SearchItem();
        item.type = 1;
        item.query = "bo";
        item.accessTime = 42;
        // The nested profile is expected to be written with the item and read back with all its
        // fields.
        item.profileData = new SearchProfileData(user);
        searchItems.add(item);

        SearchItem read = searchItems.select().query().equalsTo("bo").first();
        assertNotNull(read.profileData);
        assertEquals("bob", read.profileData.getNick());
        assertEquals("http://covers/bob.png", read.profileData.getCoverUrl());
        assertEquals(true, read.profileData.isBanned());
        // An accessTime of 42 is above 41, so the single item is counted.
        assertEquals(1, searchItems.select().accessTime().greatherThan(41L).count());

        // Updating with no profile is expected to drop the stored one, so the next read finds
        // none.
        read.profileData = null;
        searchItems.update(read);
        assertNull(searchItems.select().first().profileData);
    }
}
