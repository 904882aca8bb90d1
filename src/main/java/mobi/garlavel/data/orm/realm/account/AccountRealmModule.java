/*
 * Marks a Realm module that configurations can use to group model classes.
 */
package mobi.garlavel.data.orm.realm.account;

import io.realm.annotations.RealmModule;

@RealmModule
public class AccountRealmModule {
}
