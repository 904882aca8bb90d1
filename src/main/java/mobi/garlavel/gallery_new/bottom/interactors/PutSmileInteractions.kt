/*
 * Supplies BaseSmileCounterInteractions with the put-smile request. BottomPanelViewModel has
 * already marked the content smiled when execute runs, so applyError only decides whether that
 * mark survives a failure.
 */
package mobi.garlavel.gallery_new.bottom.interactors

import co.`milavia`.bricks.utils.HttpResponseCode
import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.GarlaVelRestErrorException
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.RestResponse

/** Sends the smile; on failure the content stays smiled only if the server had it smiled already. */
class PutSmileInteractions @Inject constructor(
    private val contentRepository: GarlaVelContentRepository,
    gson: Gson,
    trackingValueProvider: TrackingValueProvider
) : BaseSmileCounterInteractions(gson, trackingValueProvider) {

    override fun request(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
        contentRepository.putSmile(contentId, from, feedSource)

    override fun applyError(content: GarlaVel, throwable: Throwable) {
        val restError = (throwable as? GarlaVelRestErrorException)?.garlaVelRestError
        // The base turns a refused request's error body into GarlaVelRestErrorException, and only
        // a forbidden status with error "already_smiled" keeps the smile. Example: a network
        // failure is no such exception, so restError is null and the content is unsmiled.
        content.setSmiled(restError != null && restError.status == HttpResponseCode.FORBIDDEN.code && restError.error == "already_smiled")
    }
}
