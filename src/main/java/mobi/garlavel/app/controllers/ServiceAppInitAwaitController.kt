/*
 * Ties a Service's create, start and destroy callbacks to app initialization. Each lifecycle event
 * is recorded right away. A subclass hook runs at once when the app is already initialized;
 * otherwise it is handed to runWhenState with CREATED.
 */
package mobi.garlavel.app.controllers

import android.app.Service
import android.content.Intent
import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import mobi.garlavel.app.start.AppInitWatcher

abstract class ServiceAppInitAwaitController : LifecycleAppInitAwaitController() {

    protected open val startResultCode: Int = Service.START_STICKY

    @CallSuper
    protected open fun onServiceCreate() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @CallSuper
    protected open fun onServiceDestroy() {
        dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    protected open fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        return startResultCode
    }

    fun serviceCreate() {
        notifyLifecycleEvent(Lifecycle.Event.ON_CREATE)

        if (AppInitWatcher.isAppInited()) {
            onServiceCreate()
        } else {
            runWhenState(Lifecycle.State.CREATED) { onServiceCreate() }
        }
    }

    /**
     * onServiceDestroy runs only when the app is already initialized; otherwise it is skipped, not
     * deferred.
     */
    fun serviceDestroy() {
        notifyLifecycleEvent(Lifecycle.Event.ON_DESTROY)

        if (AppInitWatcher.isAppInited()) {
            onServiceDestroy()
        }
    }

    fun startCommand(intent: Intent, flags: Int, startId: Int): Int {
        if (AppInitWatcher.isAppInited() && isStateAtLeast(Lifecycle.State.CREATED)) {
            return onStartCommand(intent, flags, startId)
        }

        // The return value of the deferred hook is discarded, and startResultCode, START_STICKY by
        // default, is returned now instead.
        runWhenState(Lifecycle.State.CREATED) {
            onStartCommand(intent, flags, startId)
        }
        return startResultCode
    }
}
