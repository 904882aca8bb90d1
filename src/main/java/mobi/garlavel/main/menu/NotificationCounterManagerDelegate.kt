package mobi.garlavel.main.menu

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.orm.model.Counters

/**
 * The menu sections' unread counters for the screens: the main screen's menu shows them, the app
 * open report reads them, and a section that the user has seen resets its own.
 */
class NotificationCounterManagerDelegate @Inject internal constructor(
    private val notificationCounterManager: NotificationCounterManager
) {

    fun getCountersObservable(): Observable<Counters> = notificationCounterManager.countersObservable

    fun getCounters(): Counters = notificationCounterManager.counters

    fun resetFeaturedCounter() {
        notificationCounterManager.replaceCounters(getCounters().copy(featured = 0))
    }

    fun resetSubscriptionCounter() {
        notificationCounterManager.replaceCounters(getCounters().copy(subscriptions = 0))
    }

    fun resetRecommendedCounter() {
        notificationCounterManager.replaceCounters(getCounters().copy(recommended = 0))
    }
}
