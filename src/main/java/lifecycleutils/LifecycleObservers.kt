package lifecycleutils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** Lifecycle observers may be added on the main thread only: from another thread the add is posted there. */
object LifecycleObservers {

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun addObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifecycle.addObserver(observer)
        } else {
            mainHandler.post { lifecycle.addObserver(observer) }
        }
    }

    /** The same as [addObserver]. */
    @JvmStatic
    fun observe(lifecycle: Lifecycle, observer: LifecycleObserver) = addObserver(lifecycle, observer)

    @JvmStatic
    fun removeObserver(lifecycle: Lifecycle, observer: LifecycleObserver) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifecycle.removeObserver(observer)
        } else {
            mainHandler.post { lifecycle.removeObserver(observer) }
        }
    }
}
