package mobi.garlavel.gallery.unreadprogress.backend

import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Tells the server which contents the user has seen, so its unread counters leave them out.
 */
class ContentIdsSender @Inject constructor() {

    fun send(contentIds: List<String>) {
        GarlaVelRestRequestRx.Content.markViewed(contentIds)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }
}
