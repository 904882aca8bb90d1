/*
 * Asks the input method manager to show or hide the keyboard for a view, records that request as
 * the shown state, and tells each listener. The state follows the requests made here, not what the
 * system actually did.
 */
package mobi.garlavel;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Shows and hides the soft keyboard for a view of the screen; its listeners hear each change. */
public class KeyboardHelper {

    public interface KeyboardVisibilityListener {
        /**
         * When called from this helper, isHandled is always true, and orientationChanged and
         * height are always 0.
         */
        void onVisibilityChanged(boolean isOpen, boolean isHandled, int orientationChanged, int height);
    }

    /**
     * Holds no duplicates, because addListener checks before adding.
     */
    private final List<KeyboardVisibilityListener> listeners = new ArrayList<>();
    private boolean shown;

    @Inject
    public KeyboardHelper() {
    }

    public void showKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is only a request; listeners are told it opened whatever the system does.
        manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        notifyVisibility(true);
    }

    public void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        notifyVisibility(false);
    }

    public void addListener(KeyboardVisibilityListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(KeyboardVisibilityListener listener) {
        listeners.remove(listener);
    }

    /** Whether the keyboard was last shown (and not hidden since) through this helper. */
    public boolean isKeyboardShown() {
        return shown;
    }

    private void notifyVisibility(boolean isOpen) {
        shown = isOpen;
        // Iterates over a copy, so a listener can add or remove listeners during its callback.
        for (KeyboardVisibilityListener listener : new ArrayList<>(listeners)) {
            listener.onVisibilityChanged(isOpen, true, 0, 0);
        }
    }
}
