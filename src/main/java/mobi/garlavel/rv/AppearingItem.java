package mobi.garlavel.rv;

/**
 * An item of a scrolling list that knows whether it is on screen; the list tells it when that
 * changes.
 */
public interface AppearingItem {

    boolean isAppeared();

    void changeVisibility(boolean appeared);
}
