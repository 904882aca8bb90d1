package mobi.garlavel.app.controllers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * An [AppInitAwaitController] with a lifecycle: the host's events are recorded at once
 * ([notifyLifecycleEvent]) and reach the lifecycle only once the app has initialised, so that
 * work tied to a state ([runWhenState]) waits for it.
 */
abstract class LifecycleAppInitAwaitController : AppInitAwaitController(), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    protected fun notifyLifecycleEvent(event: Lifecycle.Event) {
        runAfterAppInit { dispatchLifecycleEvent(event) }
    }

    protected fun dispatchLifecycleEvent(event: Lifecycle.Event) {
        // A host destroyed before it was created never reaches the lifecycle.
        if (event == Lifecycle.Event.ON_DESTROY && lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED) {
            return
        }
        lifecycleRegistry.handleLifecycleEvent(event)
    }

    protected fun isStateAtLeast(state: Lifecycle.State): Boolean {
        return lifecycleRegistry.currentState.isAtLeast(state)
    }

    /**
     * Runs [action] once the lifecycle is at least in [state]: at once if it already is.
     */
    protected fun runWhenState(state: Lifecycle.State, action: () -> Unit) {
        if (isStateAtLeast(state)) {
            action()
            return
        }
        lifecycleRegistry.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (isStateAtLeast(state)) {
                    lifecycleRegistry.removeObserver(this)
                    action()
                }
            }
        })
    }
}
