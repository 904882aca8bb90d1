package mobi.garlavel.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import co.`milavia`.bricks.extras.activity.SimpleActivityLifecycleCallback
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.Logger2

/**
 * Writes each screen's lifecycle steps to the app's log, so that a log or crash report shows which
 * screens were open and in what order. [register] is called once, at start.
 */
@Singleton
class ActivityLifecycleReporter @Inject constructor(private val application: Application) {

    private var registered = false

    fun register() {
        if (registered) return
        registered = true
        application.registerActivityLifecycleCallbacks(Callback())
    }

    private inner class Callback : SimpleActivityLifecycleCallback() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) =
            report(activity, if (savedInstanceState == null) "created" else "recreated")

        override fun onActivityStarted(activity: Activity) = report(activity, "started")

        override fun onActivityResumed(activity: Activity) = report(activity, "resumed")

        override fun onActivityPaused(activity: Activity) = report(activity, "paused")

        override fun onActivityStopped(activity: Activity) = report(activity, "stopped")

        override fun onActivityDestroyed(activity: Activity) = report(activity, "destroyed")

        private fun report(activity: Activity, step: String) {
            Logger2.log(TAG, "${activity.javaClass.simpleName} $step")
        }
    }

    private companion object {
        const val TAG = "ActivityLifecycle"
    }
}
