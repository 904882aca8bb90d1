/*
 * Realm model of a user's rating: an id, a point total, links to three LevelEntity records
 * (current, next and maximum level) and a show flag. As in LevelEntity, public accessors delegate
 * to realmGet$/realmSet$ methods that a Realm proxy can override. The id is either given or made
 * random: the no-argument constructor passes a null id with mask 1 through the mask constructor,
 * which swaps in a fresh UUID string before the main constructor runs.
 */
package mobi.garlavel.achievements.model.entities;

import io.realm.RealmObject;
import io.realm.ha;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class UserRatingEntity extends RealmObject implements ha {

    private int points;
    private LevelEntity currentLevel;
    private LevelEntity nextLevel;
    private LevelEntity maxLevel;
    /**
     * Read through isShow() and written through setShow(), not a getter or setter named after the
     * field.
     */
    private boolean isShow;
    private String id;

    /**
     * Main constructor. Only the id is null-checked; any of the three level links may be null and
     * is stored as given.
     */
    public UserRatingEntity(String str, int i, LevelEntity levelEntity, LevelEntity nextLevelEntity, LevelEntity maxLevelEntity, boolean show) {
        Intrinsics.checkParameterIsNotNull(str, "id");
        // Realm proxies need their object context before any field is touched
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(str);
        realmSet$points(i);
        realmSet$currentLevel(levelEntity);
        realmSet$nextLevel(nextLevelEntity);
        realmSet$maxLevel(maxLevelEntity);
        realmSet$isShow(show);
    }


    public final LevelEntity getCurrentLevel() {
        return realmGet$currentLevel();
    }

    public final String getId() {
        return realmGet$id();
    }

    public final LevelEntity getMaxLevel() {
        return realmGet$maxLevel();
    }

    public final LevelEntity getNextLevel() {
        return realmGet$nextLevel();
    }

    public final int getPoints() {
        return realmGet$points();
    }

    public final boolean isShow() {
        return realmGet$isShow();
    }

    public final void setCurrentLevel(LevelEntity levelEntity) {
        realmSet$currentLevel(levelEntity);
    }

    public final void setId(String str) {
        Intrinsics.checkParameterIsNotNull(str, "<set-?>");
        realmSet$id(str);
    }

    public final void setMaxLevel(LevelEntity levelEntity) {
        realmSet$maxLevel(levelEntity);
    }

    public final void setNextLevel(LevelEntity levelEntity) {
        realmSet$nextLevel(levelEntity);
    }

    public final void setPoints(int i) {
        realmSet$points(i);
    }

    public final void setShow(boolean show) {
        realmSet$isShow(show);
    }

    // Bit 1 of the mask means the id was not given and a random one is used.
    private static String default$id(String str, int mask) {
        // With mask 0 the given id is returned unchanged, so a null id then fails the null check
        // in the main constructor.
        if ((mask & 1) != 0) {
            String uuid = UUID.randomUUID().toString();
            // Asserts the UUID string is non-null, which holds for any toString result.
            Intrinsics.checkExpressionValueIsNotNull((Object) uuid, "UUID.randomUUID().toString()");
            str = uuid;
        }
        return str;
    }

    /**
     * Each default instance gets three new, separate empty LevelEntity objects rather than shared
     * ones.
     */
    public UserRatingEntity() {
        // Trace: str is null and mask is 1, so default$id returns something like a 36-character
        // random UUID string, points start at 0 and isShow starts false.
        this(null, 0, new LevelEntity(), new LevelEntity(), new LevelEntity(), false, 1, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Default-argument constructor: the marker only tells it apart from the main constructor and
     * is never read, and the mask picks which arguments get defaults.
     */
    public UserRatingEntity(String str, int i, LevelEntity levelEntity, LevelEntity nextLevelEntity, LevelEntity maxLevelEntity, boolean show, int mask, DefaultConstructorMarker marker) {
        this(default$id(str, mask), i, levelEntity, nextLevelEntity, maxLevelEntity, show);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public LevelEntity realmGet$currentLevel() {
        return this.currentLevel;
    }

    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isShow() {
        return this.isShow;
    }

    @Override
    public LevelEntity realmGet$maxLevel() {
        return this.maxLevel;
    }

    @Override
    public LevelEntity realmGet$nextLevel() {
        return this.nextLevel;
    }

    @Override
    public int realmGet$points() {
        return this.points;
    }

    @Override
    public void realmSet$currentLevel(LevelEntity levelEntity) {
        this.currentLevel = levelEntity;
    }

    @Override
    public void realmSet$id(String str) {
        this.id = str;
    }

    @Override
    public void realmSet$isShow(boolean show) {
        this.isShow = show;
    }

    @Override
    public void realmSet$maxLevel(LevelEntity levelEntity) {
        this.maxLevel = levelEntity;
    }

    @Override
    public void realmSet$nextLevel(LevelEntity levelEntity) {
        this.nextLevel = levelEntity;
    }

    @Override
    public void realmSet$points(int i) {
        this.points = i;
    }
}
