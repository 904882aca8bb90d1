package mobi.garlavel.data.storage.realm;

import android.content.Context;

import io.realm.Realm;

/**
 * The app's Realm database, in which the older version kept its feeds.
 */
public class RealmProvider {

    private final Context context;

    public RealmProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public Realm getRealm() {
        return Realm.getInstance(context);
    }
}
