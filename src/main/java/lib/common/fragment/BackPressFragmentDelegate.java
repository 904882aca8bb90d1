package lib.common.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The usual back handling of a {@link BackPressFragment}: a screen takes the back press while its
 * own child screens can go back; the listener is kept per screen.
 */
public final class BackPressFragmentDelegate {

    private static final Map<Fragment, BackPressFragment.StateListener> LISTENERS = new WeakHashMap<>();

    private BackPressFragmentDelegate() {
    }

    public static boolean isBackHandled(Fragment fragment) {
        if (!fragment.isAdded()) {
            return false;
        }
        FragmentManager children = fragment.getChildFragmentManager();
        if (children.getBackStackEntryCount() > 0) {
            children.popBackStack();
            return true;
        }
        return false;
    }

    public static void setStateListener(Fragment fragment, BackPressFragment.StateListener stateListener) {
        if (stateListener == null) {
            LISTENERS.remove(fragment);
        } else {
            LISTENERS.put(fragment, stateListener);
        }
    }
}
