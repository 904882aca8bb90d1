/*
 * Realm model of one level with a string id, an int value and a point count. Every getter and
 * setter goes through the realmGet$/realmSet$ accessors rather than the fields, so a Realm proxy
 * subclass can override those accessors to read and write the database instead of these plain
 * fields.
 */
package mobi.garlavel.achievements.model.entities;

import io.realm.RealmObject;
import io.realm.ga;
import io.realm.internal.RealmObjectProxy;

import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class LevelEntity extends RealmObject implements ga {

    private String id;
    private int value;
    private int points;

    /**
     * Realm needs a public no-argument constructor. This one delegates with an empty id and zero
     * value and points.
     */
    public LevelEntity() {
        this("", 0, 0);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public LevelEntity(String id, int value, int points) {
        // Rejects a null id with an exception before any field is set.
        Intrinsics.checkParameterIsNotNull(id, "id");
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(id);
        realmSet$value(value);
        realmSet$points(points);
    }

    public final String getId() {
        return realmGet$id();
    }

    public final int getPoints() {
        return realmGet$points();
    }

    public final int getValue() {
        return realmGet$value();
    }

    public final void setId(String str) {
        // Same null check as the constructor, so a stored id is never set to null through this
        // setter.
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        realmSet$id(str);
    }

    public final void setPoints(int i) {
        realmSet$points(i);
    }

    public final void setValue(int i) {
        realmSet$value(i);
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public int realmGet$points() {
        return this.points;
    }

    @Override
    public int realmGet$value() {
        return this.value;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$points(int i) {
        this.points = i;
    }

    @Override
    public void realmSet$value(int i) {
        this.value = i;
    }
}
