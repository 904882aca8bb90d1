/*
 * Stores one preference entry, with an id, a name and a checked flag, as an element of the lists
 * held by ContentPreferenceEntity. Values go in only through the constructors or the realmSet$
 * accessors, because the public API has getters but no setters. Each getter reads through its
 * realmGet$ accessor, so a Realm proxy subclass can supply the stored value.
 */
package mobi.garlavel.profile.settings.content.model.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.wc;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ContentPreferenceItemEntity extends RealmObject implements wc {
    private boolean checked;
    private String id;
    private String name;

    public ContentPreferenceItemEntity(String id, String name, boolean checked) {
        // Runs only for a Realm proxy subclass, giving it its context before the realmSet$ calls.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$checked(checked);
    }

    // Bits of mask select which arguments fall back to their defaults
    public ContentPreferenceItemEntity(String id, String name, boolean checked, int mask, DefaultConstructorMarker marker) {
        // With mask 5 (bits 1 and 4), for example, id becomes null and checked becomes false,
        // while the given name is kept.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? false : checked);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public boolean realmGet$checked() {
        return this.checked;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$checked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public ContentPreferenceItemEntity() {
        this(null, null, false, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final String getId() {
        return realmGet$id();
    }

    public final String getName() {
        return realmGet$name();
    }

    public final boolean getChecked() {
        return realmGet$checked();
    }
}
