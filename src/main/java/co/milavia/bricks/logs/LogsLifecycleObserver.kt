/*
 * Logs each lifecycle event of any owner it is added to. Each log call passes the owner's class,
 * the event name and the string Lifecycle to Logger.log. It keeps no state, so one instance can
 * observe several owners.
 */
package co.`milavia`.bricks.logs

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.bricks.logs.Logger

class LogsLifecycleObserver : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        Logger.log(owner::class, "onCreate", "Lifecycle")
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Logger.log(owner::class, "onDestroy", "Lifecycle")
    }

    override fun onPause(owner: LifecycleOwner) {
        Logger.log(owner::class, "onPause", "Lifecycle")
    }

    override fun onResume(owner: LifecycleOwner) {
        Logger.log(owner::class, "onResume", "Lifecycle")
    }

    override fun onStart(owner: LifecycleOwner) {
        Logger.log(owner::class, "onStart", "Lifecycle")
    }

    override fun onStop(owner: LifecycleOwner) {
        Logger.log(owner::class, "onStop", "Lifecycle")
    }
}
