/*
 * Registers a process-lifecycle observer at most once per instance, which sets the app badge to 0
 * through BadgesManager on each resume because shouldForceUpdate is always true. hasPendingUpdate
 * always returns false.
 */
package mobi.garlavel.notifications.badge.compat

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import javax.inject.Inject
import mobi.garlavel.notifications.badge.BadgesManager

class BadgeForceUpdateManager @Inject constructor() {

    private var observerRegistered: Boolean = false

    fun registerResumeListener(processLifecycle: Lifecycle, badgesManager: BadgesManager) {
        // This guard makes repeat calls no-ops, so a BadgesManager passed in a later call is
        // ignored and the first one stays bound.
        if (observerRegistered) return

        processLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                if (shouldForceUpdate) {
                    badgesManager.showBadge(0)
                }
            }
        })
        observerRegistered = true
    }

    fun hasPendingUpdate(): Boolean = false

    private val shouldForceUpdate get() = true
}
