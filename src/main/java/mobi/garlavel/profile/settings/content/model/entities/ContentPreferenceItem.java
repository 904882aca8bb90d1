/*
 * Models one selectable content preference: an id, a display name, a checked flag, and a type that
 * tells whether it belongs to the types group or the categories group. id, name and checked are
 * stored and read through realmGet$/realmSet$ accessors that a Realm proxy can override, and the
 * public getters and setters forward to them. The type field sits outside that pattern and is read
 * and written directly. Constructors take all three values or fall back to null, null and false.
 */
package mobi.garlavel.profile.settings.content.model.entities;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.xc;

import kotlin.jvm.internal.DefaultConstructorMarker;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class ContentPreferenceItem extends RealmObject implements xc {
    private boolean checked;
    private String id;
    private String name;
    /**
     * Public and accessed directly, unlike the other fields, so it bypasses the
     * realmGet$/realmSet$ pair.
     */
    public ItemType type;

    @DontObfuscate
    public enum ItemType {
        TYPES,
        CATEGORIES
    }

    public ContentPreferenceItem(String id, String name, boolean checked) {
        // Runs only for a Realm proxy subclass, giving it its context before the realmSet$ calls
        // below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$name(name);
        realmSet$checked(checked);
    }

    // Bits of mask select which arguments fall back to their defaults
    public ContentPreferenceItem(String id, String name, boolean checked, int mask, DefaultConstructorMarker marker) {
        // Example: mask 7 sets bits 1, 2 and 4, so id and name become null and checked becomes
        // false whatever was passed, which is what the no-argument constructor relies on.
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

    public ContentPreferenceItem() {
        this(null, null, false, 7, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public final ItemType getType() {
        return this.type;
    }

    public final void setType(ItemType itemType) {
        this.type = itemType;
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

    public final void setId(String id) {
        realmSet$id(id);
    }

    public final void setName(String name) {
        realmSet$name(name);
    }

    public final void setChecked(boolean checked) {
        realmSet$checked(checked);
    }
}
