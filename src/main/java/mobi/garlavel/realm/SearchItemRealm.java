package mobi.garlavel.realm;

import android.content.Context;

import java.util.HashMap;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.SearchProfileDataRealmProxy;

import mobi.garlavel.realm.model.SearchItem;
import mobi.garlavel.realm.model.SearchProfileData;

/** The recent searches, kept in the app's Realm: newest use first, one entry per query. */
public final class SearchItemRealm {

    private SearchItemRealm() {
    }

    public static Realm openRealm(final Context context) {
        return Realm.getInstance(context);
    }

    public static RealmResults<SearchItem> queryAll(final Realm realm) {
        return realm.where(SearchItem.class).findAllSorted("accessTime", false);
    }

    /**
     * Stores the search, or moves an earlier search of the same query to the top; the entry takes
     * the search's type and the profile it led to.
     */
    public static void addItem(final Realm realm, final SearchItem item) {
        realm.beginTransaction();
        SearchItem stored = realm.where(SearchItem.class).equalTo("query", item.getQuery()).findFirst();
        if (stored == null) {
            stored = realm.createObject(SearchItem.class);
            stored.setQuery(item.getQuery());
        }
        stored.setType(item.getType());
        stored.setAccessTime(item.getAccessTime());
        SearchProfileData profile = item.getProfileData();
        stored.setProfileData(profile == null ? null : SearchProfileDataRealmProxy.copyOrUpdate(realm, profile, true, new HashMap<>()));
        realm.commitTransaction();
    }

    public static void clearHistory(final Realm realm) {
        realm.beginTransaction();
        realm.where(SearchItem.class).findAll().clear();
        realm.commitTransaction();
    }
}
