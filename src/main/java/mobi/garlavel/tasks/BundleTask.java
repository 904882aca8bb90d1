/*
 * Parks the Bundle results of background tasks by tag and hands each to the listener registered
 * under that tag, but only while the screen is resumed and not destroyed. Results that arrive
 * while paused wait in pending until onResume. saveState writes pending under the key, and the
 * constructor reads it back, so undelivered results outlive recreation. Listeners are registered
 * again after recreation by tag, and tasks are wired with attachTask.
 */
package mobi.garlavel.tasks;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import co.milavia.bricks.tasks.BackgroundTask;
import co.milavia.bricks.tasks.TaskListener;

/**
 * A screen's background tasks whose results are Bundles: a result that comes while the screen is
 * paused waits for its resume, and one not yet delivered is kept in the screen's saved state.
 */
public class BundleTask {

    private final String key;
    private final Map<String, TaskListener<Bundle>> listeners = new HashMap<>();
    /**
     * Holds one result per tag, so a second result for the same tag before delivery replaces the
     * first.
     */
    private final Bundle pending = new Bundle();
    private boolean resumed;
    private boolean destroyed;

    public BundleTask(String key, Bundle state) {
        this.key = key;
        // A null state or no entry under the key starts with nothing pending.
        Bundle saved = state == null ? null : state.getBundle(key);
        if (saved != null) {
            pending.putAll(saved);
        }
    }

    public void registerListener(String tag, TaskListener<Bundle> listener) {
        // A new listener for a tag replaces the old one.
        listeners.put(tag, listener);
    }

    public BackgroundTask<Void, Bundle> attachTask(String tag, BackgroundTask<Void, Bundle> task) {
        return task.setListener(new TaskListener<Bundle>() {
            @Override
            public void onResult(Bundle data) {
                pending.putBundle(tag, data);
                deliver();
            }

            @Override
            public boolean onError(Exception e) {
                TaskListener<Bundle> listener = listeners.get(tag);
                // Reports the error as handled only if the screen is alive and a listener for the
                // tag is registered and handles it itself.
                return !destroyed && listener != null && listener.onError(e);
            }
        });
    }

    private void deliver() {
        if (!resumed || destroyed) {
            return;
        }
        // Goes over a copy of the keys because each entry is removed in the loop.
        for (String tag : pending.keySet().toArray(new String[0])) {
            Bundle data = pending.getBundle(tag);
            // The result leaves pending before its listener runs. If no listener is registered for
            // its tag, it is removed and never delivered.
            pending.remove(tag);
            TaskListener<Bundle> listener = listeners.get(tag);
            if (listener != null) {
                listener.onResult(data);
            }
        }
    }

    public void onResume() {
        resumed = true;
        // Results that waited during the pause are delivered now.
        deliver();
    }

    public void onPause() {
        resumed = false;
    }

    public void saveState(Bundle outState) {
        // Saves a copy so later changes to pending do not change the saved state.
        outState.putBundle(key, new Bundle(pending));
    }

    public void onDestroy() {
        destroyed = true;
    }
}
