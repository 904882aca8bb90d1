/*
 * Marks one element id as viewed through the Feeds REST client. The request is subscribed on the
 * IO scheduler, and each response is mapped to Unit, so callers see only completion or an error.
 * The injectable no-argument constructor passes the Feeds object itself.
 */
package mobi.garlavel.gallery.items.elements.viewed

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

class ViewedElementsRepository(private val rest: GarlaVelRestRequestRx.Feeds) {

    @Inject
    constructor() : this(GarlaVelRestRequestRx.Feeds)

    fun putViewedElement(id: String): Observable<Unit> =
        rest
            .putViewedElement(id)
            .map { discardResponse(it) }
            .subscribeOn(Schedulers.io())

    // maps any response to Unit
    private fun discardResponse(it: RestResponse<Void>) {
    }
}
