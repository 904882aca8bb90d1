package io.realm;

/**
 * Realm proxy interface of mobi.garlavel.data.entity.autoscroll.AutoScrollTimerStateEntity: the accessors that Realm's annotation processor
 * generates for managed entities; the entity implements them for its own fields.
 */
public interface Pb {
    long realmGet$currentTimerUntilFinishedMillis();
    int realmGet$id();
    boolean realmGet$isContinued();
    int realmGet$priority();
    long realmGet$timerMaxValue();
    void realmSet$currentTimerUntilFinishedMillis(long currentTimerUntilFinishedMillis);
    void realmSet$id(int id);
    void realmSet$isContinued(boolean isContinued);
    void realmSet$priority(int priority);
    void realmSet$timerMaxValue(long timerMaxValue);
}
