/*
 * Records each main lifecycle step of a fragment with LifecycleTracker, under the simple name of
 * its runtime class, after the superclass has handled that step.
 */
package mobi.garlavel.fragment;

import android.os.Bundle;

import mobi.garlavel.app.LifecycleTracker;
import mobi.garlavel.main.toolbar.ToolbarFragment;

public class TracedFragmentSubscriber extends ToolbarFragment {

    /**
     * Every lifecycle override below uses this without a null check, so it must be assigned before
     * onCreate.
     */
    LifecycleTracker lifecycleTracker;
    /**
     * Taken from the runtime class, so a subclass is tracked under its own name rather than this
     * one.
     */
    private final String tag = getClass().getSimpleName();

    public TracedFragmentSubscriber() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means a first creation; a non-null one means the fragment is being rebuilt
        // from saved state.
        if (savedInstanceState == null) {
            lifecycleTracker.track(tag, LifecycleTracker.LifecycleEvent.CREATE);
        } else {
            lifecycleTracker.track(tag, LifecycleTracker.LifecycleEvent.RESTORED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleTracker.track(tag, LifecycleTracker.LifecycleEvent.RESUMED);
    }

    @Override
    public void onPause() {
        super.onPause();
        lifecycleTracker.track(tag, LifecycleTracker.LifecycleEvent.PAUSED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lifecycleTracker.track(tag, LifecycleTracker.LifecycleEvent.DESTROYED);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        lifecycleTracker.track(tag, LifecycleTracker.LifecycleEvent.SAVED);
    }
}
