/*
 * Tells registered listeners to refresh featured content when the process comes back to the
 * foreground, but only in some cases. The app must have spent more than five minutes in the
 * background, and the last intent must not have pointed at specific content. onStop stores the
 * stop time and marks a refresh as needed. On the next onStart, the elapsed time is compared and
 * the stored time is cleared, and listeners are notified only if the flag survives. onNewIntent
 * can overwrite the flag before that start. The observer registers in the constructor, so no
 * separate start call is needed.
 */
package mobi.garlavel.app.controllers

import android.content.Intent
import androidx.collection.ArraySet
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lifecycleutils.attachObserver as register
import mobi.garlavel.util.TimeMillisProvider as TimeProvider
import mobi.garlavel.util.deeplink.DeepLinkingProcessor as DeepLinkProcessor
import java.util.concurrent.TimeUnit

class FeaturedController(
    private val deepLinkingProcessor: DeepLinkProcessor,
    private val processLifecycle: Lifecycle,
    private val timeMillisProvider: TimeProvider
) {
    private val backgroundThresholdMs = TimeUnit.MINUTES.toMillis(5)
    /**
     * An ArraySet, so adding the same listener twice keeps only one entry.
     */
    private val listeners: ArraySet<FeaturedListener> = ArraySet()
    private var needsRefresh = true
    /**
     * Starting from the construction time means a first start within five minutes of creation
     * turns needsRefresh off.
     */
    private var lastStopTimeMs = timeMillisProvider.currentTimeMillis()
    private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            notifyListeners()
        }

        override fun onStop(owner: LifecycleOwner) {
            lastStopTimeMs = timeMillisProvider.currentTimeMillis()
            needsRefresh = true
        }
    }

    init {
        processLifecycle.register(lifecycleObserver)
    }

    private fun notifyListeners() {
        // Refresh only if the app stayed in background longer than the threshold
        if (lastStopTimeMs != 0L) {
            // Example: stop at 0 and start at 180000 ms gives 180000, which is not above 300000,
            // so the flag turns false and no listener is called; it turns true again only at the
            // next stop or intent.
            needsRefresh = needsRefresh && (timeMillisProvider.currentTimeMillis() - lastStopTimeMs) > backgroundThresholdMs
            // Zero marks the stop time as used, so later calls leave the flag as it stands until
            // another stop.
            lastStopTimeMs = 0L
        }
        if (needsRefresh) {
            listeners.forEach { it.onFeaturedChanged() }
        }
    }

    fun addListener(listener: FeaturedListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: FeaturedListener) {
        listeners.remove(listener)
    }

    fun onNewIntent(intent: Intent) {
        val extras = intent.extras
        if (extras == null) {
            // An intent with no extras cannot carry any of the content markers checked below, so a
            // refresh is allowed.
            needsRefresh = true
            return
        }
        // Intents that open specific content suppress the featured refresh
        val hasPushId = extras.containsKey("mobi.garlavel.notifications.decorators.intent.content.fillers.INITIAL_CONTENT_ID")
        val hasStartFragment = extras.containsKey("intent.start_fragment")
        val hasNonmenuFragment = extras.containsKey("intent.nonmenu.fragment")
        val isDeepLink = deepLinkingProcessor.isDeepLink(intent)
        needsRefresh = !hasPushId && !hasStartFragment && !hasNonmenuFragment && !isDeepLink
    }

    interface FeaturedListener {
        fun onFeaturedChanged()
    }
}
