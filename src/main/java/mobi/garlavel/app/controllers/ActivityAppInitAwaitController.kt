/*
 * Each activity call becomes a Lifecycle event queued through notifyLifecycleEvent. Once the app
 * has initialised, the event reaches the registry, and the observer added in init turns it into
 * the matching on*Controller hook. activityCreate keeps its bundle in a field so that the deferred
 * ON_CREATE can hand it on. New intents and results are queued as plain actions rather than as
 * events, and activitySaveInstanceState calls its hook at once. activityStart and activityStop are
 * open: an override's own lines run at once, while their super call queues ON_START or ON_STOP
 * like the other calls.
 */
package mobi.garlavel.app.controllers

import android.content.Intent
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The controller of an activity that the system may start before the application has
 * initialised. The activity hands on its lifecycle calls; the controller's own steps
 * (on*Controller, [onNewIntent], [onActivityResult]) run once the app is initialised, in the
 * activity's order. [activityStart] and [activityStop] run at once.
 */
abstract class ActivityAppInitAwaitController : LifecycleAppInitAwaitController() {

    /**
     * Holds the bundle from activityCreate until the deferred ON_CREATE reads it; nothing in this
     * class clears it afterwards.
     */
    private var savedInstanceState: Bundle? = null

    init {
        // Added in init, so it is in place before any event can be dispatched; the registry calls
        // it as its state moves, giving the hooks in lifecycle order.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Reads the field rather than a parameter because the event may be dispatched long
            // after activityCreate has returned.
            override fun onCreate(owner: LifecycleOwner) = onCreateController(savedInstanceState)
            override fun onStart(owner: LifecycleOwner) = onStartController()
            override fun onResume(owner: LifecycleOwner) = onResumeController()
            override fun onPause(owner: LifecycleOwner) = onPauseController()
            override fun onStop(owner: LifecycleOwner) = onStopController()
            override fun onDestroy(owner: LifecycleOwner) = onDestroyController()
        })
    }

    fun activityCreate(savedInstanceState: Bundle?) {
        this.savedInstanceState = savedInstanceState
        // The bundle is stored before the event is queued, so the observer finds it however late
        // the event is dispatched.
        notifyLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    @CallSuper
    open fun activityStart() {
        notifyLifecycleEvent(Lifecycle.Event.ON_START)
    }

    fun activityResume() {
        notifyLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    fun activityPause() {
        notifyLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    }

    @CallSuper
    open fun activityStop() {
        notifyLifecycleEvent(Lifecycle.Event.ON_STOP)
    }

    fun activityDestroy() {
        notifyLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    fun activityNewIntent(intent: Intent) {
        // Not a lifecycle event, so it is queued as an action of its own rather than through the
        // registry.
        runAfterAppInit { onNewIntent(intent) }
    }

    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        runAfterAppInit { onActivityResult(requestCode, resultCode, data) }
    }

    /**
     * Called at once: the state is written before the activity stops.
     */
    fun activitySaveInstanceState(outState: Bundle) {
        onSaveInstanceState(outState)
    }

    @CallSuper
    protected open fun onCreateController(savedInstanceState: Bundle?) {
    }

    @CallSuper
    protected open fun onStartController() {
    }

    @CallSuper
    protected open fun onResumeController() {
    }

    @CallSuper
    protected open fun onPauseController() {
    }

    @CallSuper
    protected open fun onStopController() {
    }

    @CallSuper
    protected open fun onDestroyController() {
    }

    @CallSuper
    protected open fun onNewIntent(intent: Intent) {
    }

    @CallSuper
    protected open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    @CallSuper
    protected open fun onSaveInstanceState(outState: Bundle) {
    }
}
