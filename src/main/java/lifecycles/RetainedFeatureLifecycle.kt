package lifecycles

import androidx.fragment.app.Fragment
import com.arkivanov.essenty.instancekeeper.InstanceKeeper
import com.arkivanov.essenty.instancekeeper.getOrCreate
import com.arkivanov.essenty.instancekeeper.instanceKeeper
import com.arkivanov.essenty.lifecycle.Lifecycle

/**
 * The feature's lifecycle across the fragment's recreation: created when first asked for, destroyed
 * when the fragment goes for good.
 */
fun Fragment.asEssentyRetainedFeatureLifecycle(): Lifecycle =
    instanceKeeper().getOrCreate(RetainedFeatureLifecycle::class) { RetainedFeatureLifecycle() }

private class RetainedFeatureLifecycle : Lifecycle, InstanceKeeper.Instance {

    private val callbacks = LinkedHashSet<Lifecycle.Callbacks>()

    override var state: Lifecycle.State = Lifecycle.State.CREATED
        private set

    /** A callback subscribed while created gets its onCreate at once. */
    override fun subscribe(callbacks: Lifecycle.Callbacks) {
        if (state == Lifecycle.State.DESTROYED) {
            return
        }
        this.callbacks += callbacks
        callbacks.onCreate()
    }

    override fun unsubscribe(callbacks: Lifecycle.Callbacks) {
        this.callbacks -= callbacks
    }

    override fun onDestroy() {
        state = Lifecycle.State.DESTROYED
        callbacks.toList().forEach { it.onDestroy() }
        callbacks.clear()
    }
}
