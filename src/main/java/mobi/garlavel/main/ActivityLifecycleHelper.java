package mobi.garlavel.main;

import javax.inject.Inject;

/**
 * The older screens' hook on their activity's start: {@link #init} runs in onCreate, before the
 * screen sets its content. This version has nothing to set up there.
 */
public class ActivityLifecycleHelper {

    @Inject
    public ActivityLifecycleHelper() {
    }

    public void init() {
    }
}
