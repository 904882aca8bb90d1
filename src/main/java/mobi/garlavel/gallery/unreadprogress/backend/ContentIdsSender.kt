package mobi.garlavel.gallery.unreadprogress.backend

import io.reactivex.Completable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * Tells the server which contents the user has seen, so its unread counters leave them out.
 */
class ContentIdsSender @Inject constructor() {

    fun send(contentIds: List<String>): Completable =
        GarlaVelRestRequestRx.Content.markViewed(contentIds).ignoreElements()
}
