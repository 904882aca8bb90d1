/*
 * Delivers activity results to every registered listener in registration order. A listener
 * registered twice hears each result twice, and unregister drops one registration.
 */
package kit.core;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Hands a screen's activity results (pickers, permission requests) to the listeners registered with it. */
public class EventBus {

    public interface Listener {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    private final List<Listener> listeners = new ArrayList<>();

    public void register(Listener listener) {
        listeners.add(listener);
    }

    public void unregister(Listener listener) {
        listeners.remove(listener);
    }

    public void postActivityResult(int requestCode, int resultCode, Intent data) {
        // The loop runs over a copy, so a listener may register or unregister during delivery
        // without breaking it.
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
