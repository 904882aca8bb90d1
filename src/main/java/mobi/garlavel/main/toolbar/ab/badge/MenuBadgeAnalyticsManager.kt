package mobi.garlavel.main.toolbar.ab.badge

import analytics.MenuBadgeEventsTracker

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import mobi.garlavel.lifecycle.UIAppLifecycleOwner

/**
 * Sends the menu badge shown event at most once until the app is stopped.
 */
class MenuBadgeAnalyticsManager(
    private val innerEventsTracker: MenuBadgeEventsTracker,
    uiAppLifecycleOwner: UIAppLifecycleOwner
) {

    /**
     * The subscription is made before analyticsSent is initialized; any reset from onStop still
     * leaves the flag false.
     */
    init {
        uiAppLifecycleOwner.subscribe(createLifecycleObserver())
    }

    private var analyticsSent = false

    fun trackMenuBadgeShown() {
        if (!analyticsSent) {
            analyticsSent = true
            innerEventsTracker.trackMenuAnnouncementBadgeShown()
        }
    }

    private fun createLifecycleObserver() = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // Clearing the flag on stop lets the event be sent once more in the next foreground
            // session.
            analyticsSent = false
        }
    }
}
