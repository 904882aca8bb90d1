package lifecycleext

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lifecycleutils.LifecycleObservers

/**
 * Runs [action] once the process is started: at once when it is, else on its next start (once).
 */
fun runOnProcessStart(processLifecycle: Lifecycle, action: () -> Unit) {
    LifecycleObservers.addObserver(processLifecycle, object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            processLifecycle.removeObserver(this)
            action()
        }
    })
}
