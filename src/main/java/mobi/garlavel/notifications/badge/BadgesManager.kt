/*
 * Mirrors the featured notification count onto the app icon badge while the observed lifecycle is
 * started. onStart subscribes to NotificationCounterManager's counters on the main thread, and
 * onStop disposes that subscription. Each emission reaches the badge only when
 * BadgeForceUpdateManager reports a pending update. showBadge and forceSetBadge write a value
 * straight through NotificationBadgeFacade and skip that check.
 */
package mobi.garlavel.notifications.badge

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import co.`milavia`.bricks.utils.safeDispose

import mobi.garlavel.main.menu.NotificationCounterManager
import mobi.garlavel.notifications.badge.compat.BadgeForceUpdateManager
import mobi.garlavel.orm.model.Counters

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Updates the application icon badge with the featured notification count.
 *
 * The subscription on [NotificationCounterManager] is started when the app lifecycle starts
 * and disposed when it stops.
 */
class BadgesManager @Inject constructor(
    private val badgeFacade: NotificationBadgeFacade,
    private val badgeForceUpdateManager: BadgeForceUpdateManager,
    private val notificationCounterManager: NotificationCounterManager
) {
    /**
     * Set in onStart and disposed in onStop, so it is non-null only while a counters subscription
     * may be live.
     */
    private var subscription: Disposable? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = subscribeToCounters()

        override fun onStop(owner: LifecycleOwner) = unsubscribe()
    }

    fun observeAppLifecycle(appLifeCycle: Lifecycle) {
        // Removing the observer and then adding it again means repeated calls leave a single
        // registration of this observer.
        appLifeCycle.removeObserver(lifecycleObserver)
        appLifeCycle.addObserver(lifecycleObserver)
    }

    private fun subscribeToCounters() {
        subscription = notificationCounterManager.countersObservable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { counters ->
                updateBadge(counters)
            }
    }

    private fun updateBadge(counters: Counters) {
        // For example, when no update is pending, an emission with featured = 5 leaves the badge
        // unchanged.
        if (badgeForceUpdateManager.hasPendingUpdate()) {
            showBadge(counters.featured)
        }
    }

    fun showBadge(badgeValue: Int) {
        badgeFacade.showBadge(badgeValue)
    }

    fun forceSetBadge(count: Int) = showBadge(count)

    private fun unsubscribe() {
        subscription.safeDispose()
    }
}
