/*
 * Reports the menu badge view to the inner events tracker at most once per foreground session: a
 * flag blocks repeat reports, and the app lifecycle observer clears it on stop.
 */
package mobi.garlavel.main.toolbar.ab.badge


import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import javax.inject.Inject
import javax.inject.Singleton

import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.di.service.AppServiceLocator

/**
 * Sends the menu badge shown event at most once until the app is stopped.
 */
@Singleton
class MenuBadgeAnalyticsManager @Inject constructor(
    private val innerEventsTracker: InnerEventsTracker,
    serviceLocator: AppServiceLocator
) {

    init {
        serviceLocator.uiAppLifecycleOwner.subscribe(createLifecycleObserver())
    }

    private var analyticsSent = false

    fun trackMenuBadgeShown() {
        // Only the first call after construction or after the latest onStop reaches the tracker.
        if (!analyticsSent) {
            analyticsSent = true
            innerEventsTracker.trackMenuBadgeViewed()
        }
    }

    private fun createLifecycleObserver() = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            analyticsSent = false
        }
    }
}
