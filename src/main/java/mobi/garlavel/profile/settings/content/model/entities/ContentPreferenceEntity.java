/*
 * Holds two Realm lists of ContentPreferenceItemEntity, one for categories and one for types, as a
 * Realm object. Every read and write of these lists goes through the realmGet$/realmSet$ accessor
 * pair, so a Realm proxy subclass can override them, and the public getters and setters only
 * forward to that pair. Constructors either take both lists or replace the missing ones with new
 * empty lists, so a default-built instance starts with two empty lists.
 */
package mobi.garlavel.profile.settings.content.model.entities;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vc;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class ContentPreferenceEntity extends RealmObject implements vc {
    private RealmList<ContentPreferenceItemEntity> categories;
    private RealmList<ContentPreferenceItemEntity> types;

    public ContentPreferenceEntity(RealmList<ContentPreferenceItemEntity> categories, RealmList<ContentPreferenceItemEntity> types) {
        // Only a Realm proxy subclass passes this check; it gets its object context before the
        // setters below write through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$categories(categories);
        realmSet$types(types);
    }

    // Bits of mask select which arguments fall back to an empty list
    public ContentPreferenceEntity(RealmList categories, RealmList types, int mask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes mask 3 (bits 1 and 2), so both lists become
        // new empty RealmLists and the null arguments are ignored; the marker argument is never
        // read.
        this((mask & 1) != 0 ? new RealmList() : categories, (mask & 2) != 0 ? new RealmList() : types);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public RealmList realmGet$categories() {
        return this.categories;
    }

    @Override
    public RealmList realmGet$types() {
        return this.types;
    }

    @Override
    public void realmSet$categories(RealmList realmList) {
        this.categories = realmList;
    }

    @Override
    public void realmSet$types(RealmList realmList) {
        this.types = realmList;
    }

    public ContentPreferenceEntity() {
        this(null, null, 3, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final RealmList<ContentPreferenceItemEntity> getCategories() {
        return realmGet$categories();
    }

    public final RealmList<ContentPreferenceItemEntity> getTypes() {
        return realmGet$types();
    }

    public final void setCategories(RealmList<ContentPreferenceItemEntity> categories) {
        realmSet$categories(categories);
    }

    public final void setTypes(RealmList<ContentPreferenceItemEntity> types) {
        realmSet$types(types);
    }
}
