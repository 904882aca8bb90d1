package mobi.garlavel.main.toolbar.ab.badge.data

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.main.menu.NotificationCounterManager

/** The menu badge's news source: the news counter of the menu's counters. */
class NewsMenuBadgeRepository @Inject constructor(
    private val notificationCounterManager: NotificationCounterManager
) {

    fun observeHasNew(): Observable<Boolean> =
        notificationCounterManager.countersObservable.map { it.news > 0 }.startWith(false)
}
