package lib.common.fragment;

/**
 * A screen that may take the back press itself before its host goes back; it tells a listener
 * when whether it does changes.
 */
public interface BackPressFragment {

    /** Hears a screen's back handling change. */
    interface StateListener {
        void onBackHandlingChanged(BackPressFragment fragment, boolean handled);
    }

    /** Whether the screen takes the back press now. */
    boolean isBackHandled();

    void setStateListener(StateListener stateListener);
}
