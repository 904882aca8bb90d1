package mobi.garlavel.app;

import android.util.Log;

import javax.inject.Inject;

/** Logs the lifecycle events that the traced screens report, under their names. */
public class LifecycleTracker {

    public enum LifecycleEvent {
        CREATE,
        RESTORED,
        RESUMED,
        PAUSED,
        DESTROYED,
        SAVED
    }

    @Inject
    public LifecycleTracker() {
    }

    public void track(String tag, LifecycleEvent event) {
        Log.d("LifecycleTracker", tag + " " + event);
    }
}
