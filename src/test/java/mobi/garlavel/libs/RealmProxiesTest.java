/*
 * Exercises Realm's generated proxies and the app's SearchItemRealm helper on named Realm files
 * under Robolectric. Objects are created from JSON or copied from unmanaged instances inside
 * transactions, then read back through managed objects, tables and queries. The tests check that
 * updates by primary key keep one row, that cancelled writes roll back, that deleting items leaves
 * linked profiles in place, and that a closed Realm refuses reads.
 */
package mobi.garlavel.libs;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;
import java.util.HashMap;

import io.realm.Realm;
import io.realm.RecentTagRealmProxy;
import io.realm.SearchItemRealmProxy;
import mobi.garlavel.realm.SearchItemRealm;
import mobi.garlavel.realm.model.RecentTag;
import mobi.garlavel.realm.model.SearchItem;
import mobi.garlavel.realm.model.SearchProfileData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class RealmProxiesTest {

    @Test
    public void storesAndUpdatesObjectsByPrimaryKey() throws Exception {
        Realm realm = Realm.getInstance("tags.realm");
        realm.beginTransaction();
        // With update set to true, a second object with the same tag replaces the row instead of
        // failing; the timestamp number is read as milliseconds, as the Date(2000) check shows.
        RecentTag cats = RecentTagRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject("{\"tag\":\"cats\",\"timestamp\":1000}"), true);
        RecentTag again = RecentTagRealmProxy.createOrUpdateUsingJsonObject(realm, new JSONObject("{\"tag\":\"cats\",\"timestamp\":2000}"), true);
        realm.commitTransaction();

        assertEquals(1, realm.getTable(RecentTag.class).size());
        // Two proxy objects over one row, so the first also reads the second write's timestamp.
        assertNotSame(cats, again);
        assertEquals(new Date(2000), cats.getTimestamp());

        RecentTag unmanaged = new RecentTag();
        unmanaged.setTag("cats");
        realm.beginTransaction();
        assertThrows(IllegalArgumentException.class,
                () -> RecentTagRealmProxy.copy(realm, unmanaged, false, new HashMap<>()));
        realm.cancelTransaction();
        // A fresh instance on the same file still counts one row.
        assertEquals(1, Realm.getInstance("tags.realm").getTable(RecentTag.class).size());
    }

    @Test
    public void copiesLinkedObjectsQueriesThemAndRollsBackCancelledWrites() {
        Realm realm = Realm.getInstance("search.realm");
        SearchProfileData profile = new SearchProfileData();
        profile.setUid("u1");
        profile.setNick("cat");
        SearchItem item = new SearchItem();
        item.setQuery("cat");
        item.setAccessTime(5);
        item.setProfileData(profile);

        realm.beginTransaction();
        // Copies the item together with its linked profile, starting from an empty map of objects
        // already copied in this call.
        SearchItem managed = SearchItemRealmProxy.copyOrUpdate(realm, item, false, new HashMap<>());
        realm.commitTransaction();
        assertEquals("cat", managed.getProfileData().getNick());

        realm.beginTransaction();
        managed.setQuery("dog");
        realm.cancelTransaction();
        // Cancelling rolls back the in-transaction write, and the managed object shows the old
        // query.
        assertEquals("cat", managed.getQuery());

        assertEquals(1, realm.where(SearchItem.class).equalTo("query", "cat").findAll().size());
        realm.beginTransaction();
        realm.allObjects(SearchItem.class).clear();
        realm.commitTransaction();
        assertEquals(0, realm.where(SearchItem.class).findAll().size());
        // Clearing the items does not delete the profile they linked to.
        assertEquals(1, realm.where(SearchProfileData.class).equalTo("uid", "u1").findAll().size());

        realm.close();
        assertThrows(IllegalStateException.class, managed::getQuery);
    }

    @Test
    public void aRecentSearchKeepsTheProfileItLedTo() {
        Realm realm = Realm.getInstance("recent.realm");
        SearchProfileData profile = new SearchProfileData();
        profile.setUid("u2");
        profile.setNick("dog");
        SearchItem item = new SearchItem();
        item.setQuery("dog");
        item.setType(1);
        item.setAccessTime(7);
        item.setProfileData(profile);

        // No transaction is opened here, so addItem is expected to write on its own.
        SearchItemRealm.addItem(realm, item);

        SearchItem stored = SearchItemRealm.queryAll(realm).get(0);
        assertEquals("dog", stored.getQuery());
        assertEquals("dog", stored.getProfileData().getNick());
        realm.close();
    }
}
