/*
 * Implements every Application.ActivityLifecycleCallbacks method with an empty body. Because the
 * class is open, a subclass overrides only the callbacks it needs. An instance takes effect once
 * registered with Application.registerActivityLifecycleCallbacks.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // no implementation
    }

    override fun onActivityStarted(activity: Activity) {
        // no implementation
    }

    override fun onActivityResumed(activity: Activity) {
        // no implementation
    }

    override fun onActivityPaused(activity: Activity) {
        // no implementation
    }

    override fun onActivityStopped(activity: Activity) {
        // no implementation
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // no implementation
    }

    override fun onActivityDestroyed(activity: Activity) {
        // no implementation
    }
}
