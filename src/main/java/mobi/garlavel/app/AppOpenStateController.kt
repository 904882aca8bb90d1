/*
 * Tracks whether the app opened cold or warm and when the current session began. The listener has
 * no effect until observeLifecycle attaches it. After that, the first pause marks the state WARM
 * for good, and each stop records a timestamp. The next resume starts a new session if at least
 * five minutes have passed since that stop.
 */
package mobi.garlavel.app

import android.text.format.DateUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lifecycleutils.attachObserver

/**
 * Controls app open state: cold/warm
 */
class AppOpenStateController(private val lifecycle: Lifecycle) {

    enum class AppOpenState {
        COLD, // application was not initialized
        WARM // application is initialized and brought to the activity which was open in background before
    }

    /**
     * Zero means no stop is pending, so onForeground does nothing until a stop has been recorded.
     */
    private var stoppedAtMillis = 0L
    private var sessionStartMillis: Long = System.currentTimeMillis()
    private var state: AppOpenState = AppOpenState.COLD

    fun onForeground() {
        if (stoppedAtMillis == 0L) return
        // For example, a stop at t followed by a resume at t+6 min resets the session start, while
        // a resume at t+3 min keeps it.
        if (System.currentTimeMillis() - stoppedAtMillis >= 5 * DateUtils.MINUTE_IN_MILLIS) {
            sessionStartMillis = System.currentTimeMillis()
        }
        stoppedAtMillis = 0L
    }

    fun getSessionStartMillis(): Long = sessionStartMillis

    fun getState(): AppOpenState = state

    fun observeLifecycle() {
        // Each call attaches a fresh listener.
        lifecycle.attachObserver(LifecycleListener())
    }

    inner class LifecycleListener : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            onForeground()
        }

        override fun onPause(owner: LifecycleOwner) {
            state = AppOpenState.WARM
        }

        override fun onStop(owner: LifecycleOwner) {
            super.onStop(owner)
            stoppedAtMillis = System.currentTimeMillis()
        }
    }

}
