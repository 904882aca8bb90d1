package lib.common.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The usual back handling of a {@link BackPressFragment}: a screen takes the back press while its
 * own child screens can go back; the listener is kept per screen and hears each change of its
 * child back stack.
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

    /**
     * The listener hears each change of the (attached) screen's child back stack, with whether the
     * screen now takes the back press; the back stack is heard once per screen, whatever listener
     * is set.
     */
    public static void setStateListener(Fragment fragment, BackPressFragment.StateListener stateListener) {
        if (stateListener == null) {
            if (LISTENERS.containsKey(fragment)) {
                LISTENERS.put(fragment, null);
            }
        } else {
            if (!LISTENERS.containsKey(fragment)) {
                FragmentManager children = fragment.getChildFragmentManager();
                children.addOnBackStackChangedListener(() -> {
                    BackPressFragment.StateListener listener = LISTENERS.get(fragment);
                    if (listener != null) {
                        listener.onBackHandlingChanged((BackPressFragment) fragment, children.getBackStackEntryCount() > 0);
                    }
                });
            }
            LISTENERS.put(fragment, stateListener);
        }
    }
}
