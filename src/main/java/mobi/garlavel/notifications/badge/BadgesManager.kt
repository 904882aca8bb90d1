package mobi.garlavel.notifications.badge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import bn0.b_2

import co.`milavia`.bricks.utils.safeDispose

import j9.e

import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager
import mobi.garlavel.orm.model.Counters

import so.a_2

import to.c_2

/**
 * Updates the application icon badge with the featured notification count.
 *
 * The subscription on [NotificationCounterManager] is started when the app lifecycle starts
 * and disposed when it stops.
 */
class BadgesManager(
    private val badgeFacade: b_2,
    private val badgeForceUpdateManager: BadgeForceUpdateManager,
    private val notificationCounterManager: NotificationCounterManager
) {
    private var subscription: c_2? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = subscribeToCounters()

        override fun onStop(owner: LifecycleOwner) = unsubscribe()
    }

    fun observeAppLifecycle(appLifeCycle: Lifecycle) {
        // Removing first keeps a single registration per lifecycle even if this is called more
        // than once.
        appLifeCycle.removeObserver(lifecycleObserver)
        appLifeCycle.addObserver(lifecycleObserver)
    }

    private fun subscribeToCounters() {
        subscription = notificationCounterManager.observeCounters()
            .M0(a_2.c())
            .e { counters ->
                updateBadge(counters)
            }
    }

    private fun updateBadge(counters: Counters) {
        // Counter changes reach the badge only while a forced update is pending.
        if (badgeForceUpdateManager.hasPendingUpdate()) {
            showBadge(counters.getFeatured())
        }
    }

    /**
     * Public so BadgeForceUpdateManager can reset the badge to 0 on resume.
     */
    fun showBadge(badgeValue: Int) {
        badgeFacade.a(badgeValue)
    }

    private fun unsubscribe() {
        // safeDispose is called on a nullable value, so onStop before any onStart needs no check.
        subscription.safeDispose()
    }
}
