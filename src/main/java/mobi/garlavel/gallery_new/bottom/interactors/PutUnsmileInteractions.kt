/*
 * Sends the un-smile request for one piece of content through the content repository and decides
 * what the content's un-smiled flag becomes when that request fails. Only a 403 response with the
 * error "already_unsmiled" keeps the content marked as un-smiled; any other failure marks it as
 * not un-smiled.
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

class PutUnsmileInteractions @Inject constructor(
    private val contentRepository: GarlaVelContentRepository,
    gson: Gson,
    trackingValueProvider: TrackingValueProvider
) : BaseSmileCounterInteractions(gson, trackingValueProvider) {
    /**
     * Passes the content id, the from value and the optional feed source straight to the
     * repository without checking them.
     */
    override fun request(
        contentId: String,
        from: String,
        feedSource: String?
    ): Observable<RestResponse<SmilesCounter>> {
        return contentRepository.putUnsmile(contentId, from, feedSource)
    }

    /**
     * This always writes the flag, so a failure other than "already_unsmiled" clears any local
     * true value back to false.
     */
    override fun applyError(content: GarlaVel, throwable: Throwable) {
        content.setUnsmiled(isAlreadyUnsmiled(throwable))
    }

    private fun isAlreadyUnsmiled(throwable: Throwable): Boolean {
        // Errors that are not GarlaVelRestErrorException, such as network failures, count as not
        // already unsmiled.
        val restError = (throwable as? GarlaVelRestErrorException)?.garlaVelRestError ?: return false
        // Both checks must match. For example, status 403 with error "already_unsmiled" gives
        // true, but status 403 with any other error string gives false.
        return restError.status == HttpResponseCode.FORBIDDEN.code &&
            restError.error == "already_unsmiled"
    }
}
