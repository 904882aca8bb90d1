/*
 * Realm-stored state of an auto-scroll timer: time left until it finishes, a maximum value, a
 * continued flag, a priority and an int id. The public getters and setters never touch the fields
 * directly. Each one goes through the matching realmGet$ or realmSet$ method, so on a Realm proxy
 * the reads and writes follow the proxy's overrides. The constructors set every field except id,
 * which stays 0 until setId is called.
 */
package mobi.garlavel.data.entity.autoscroll;

import io.realm.Pb;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import mobi.garlavel.util.DontObfuscate;

@DontObfuscate
public class AutoScrollTimerStateEntity extends RealmObject implements Pb {
    private long currentTimerUntilFinishedMillis;
    private int id;
    private boolean isContinued;
    private int priority;
    private long timerMaxValue;

    /**
     * Injection happens before the realmSet$ calls so that, on a proxy, those overridden setters
     * already have their object context.
     */
    public AutoScrollTimerStateEntity(long currentTimerUntilFinishedMillis, long timerMaxValue, boolean isContinued, int priority) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$currentTimerUntilFinishedMillis(currentTimerUntilFinishedMillis);
        realmSet$timerMaxValue(timerMaxValue);
        realmSet$isContinued(isContinued);
        realmSet$priority(priority);
    }

    public final long getCurrentTimerUntilFinishedMillis() {
        return realmGet$currentTimerUntilFinishedMillis();
    }

    public final int getId() {
        return realmGet$id();
    }

    public final int getPriority() {
        return realmGet$priority();
    }

    public final long getTimerMaxValue() {
        return realmGet$timerMaxValue();
    }

    /**
     * This accessor is named isContinued rather than get..., and it reads the flag through
     * realmGet$isContinued. Its matching setter is setContinued.
     */
    public final boolean isContinued() {
        return realmGet$isContinued();
    }

    public final void setContinued(boolean isContinued) {
        realmSet$isContinued(isContinued);
    }

    public final void setCurrentTimerUntilFinishedMillis(long currentTimerUntilFinishedMillis) {
        realmSet$currentTimerUntilFinishedMillis(currentTimerUntilFinishedMillis);
    }

    public final void setId(int id) {
        realmSet$id(id);
    }

    public final void setPriority(int priority) {
        realmSet$priority(priority);
    }

    public final void setTimerMaxValue(long timerMaxValue) {
        realmSet$timerMaxValue(timerMaxValue);
    }

    /**
     * Delegates to the four-argument constructor with 0, 0, false and 0. A no-argument instance
     * therefore starts with every field at zero or false.
     */
    public AutoScrollTimerStateEntity() {
        this(0L, 0L, false, 0);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long realmGet$currentTimerUntilFinishedMillis() {
        return this.currentTimerUntilFinishedMillis;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$isContinued() {
        return this.isContinued;
    }

    @Override
    public int realmGet$priority() {
        return this.priority;
    }

    @Override
    public long realmGet$timerMaxValue() {
        return this.timerMaxValue;
    }

    @Override
    public void realmSet$currentTimerUntilFinishedMillis(long currentTimerUntilFinishedMillis) {
        this.currentTimerUntilFinishedMillis = currentTimerUntilFinishedMillis;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isContinued(boolean isContinued) {
        this.isContinued = isContinued;
    }

    @Override
    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$timerMaxValue(long timerMaxValue) {
        this.timerMaxValue = timerMaxValue;
    }
}
