// Stand-in for Realm's RealmObjectProxy (io.realm:realm-android, not served): the marker of the
// generated proxy classes; later Realm versions also let a proxy take its object context here.
package io.realm.internal;

public interface RealmObjectProxy {

    default void realm$injectObjectContext() {
    }
}
