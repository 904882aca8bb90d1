/*
 * Resets sound and a collective counter after the app has been away for a long time, by watching
 * the process lifecycle passed in. Each stop writes the current time to prefs. The next start
 * compares the time since then with ten minutes, and if it is longer, turns sound off and the
 * counter on. Nothing is observed until start() is called.
 */
package mobi.garlavel.app.controllers

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import lifecycleutils.attachObserver as registerObserver
import mobi.garlavel.app.controllers.CollectiveCounterProvider
import mobi.garlavel.app.controllers.SoundController
import mobi.garlavel.app.prefs.Prefs
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BackgroundAppTimer @Inject constructor(
    private val processLifecycle: Lifecycle,
    private val soundController: SoundController,
    private val collectiveCounterProvider: CollectiveCounterProvider,
    private val prefs: Prefs
) {

    private val lifecycleObserver: LifecycleObserver = object : DefaultLifecycleObserver {

        // Ten minutes, which is 600000 ms.
        private val timeoutMs = TimeUnit.MINUTES.toMillis(10)

        override fun onStart(owner: LifecycleOwner) {
            val currentTimeMs = System.currentTimeMillis()
            // When nothing has been stored yet, the default of -1 makes the difference larger than
            // the timeout, so the very first start also resets both controllers.
            val recentAppOpenTimeMs = prefs.getLong("pref.recent_application_opening_time", -1L)
            if (currentTimeMs - recentAppOpenTimeMs > timeoutMs) {
                soundController.setEnabled(false)
                collectiveCounterProvider.setEnabled(true)
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            // The key's name mentions opening, but the value written is the time the app last
            // stopped.
            prefs.putLong("pref.recent_application_opening_time", System.currentTimeMillis())
        }
    }

    fun start() {
        processLifecycle.registerObserver(lifecycleObserver)
    }
}
