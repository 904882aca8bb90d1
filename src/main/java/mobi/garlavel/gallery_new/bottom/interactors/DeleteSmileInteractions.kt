/*
 * Supplies BaseSmileCounterInteractions with the delete-smile request; the base's execute sends it
 * and copies the server's counters into the content. BottomPanelViewModel marks the content not
 * smiled before execute runs.
 */
package mobi.garlavel.gallery_new.bottom.interactors

import com.google.gson.Gson
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.data.orm.room.content.GarlaVelContentRepository
import mobi.garlavel.gallery.TrackingValueProvider
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.rest.content.SmilesCounter
import mobi.garlavel.rest.retrofit.RestResponse

/** Takes the smile back; on failure the content is smiled again. */
class DeleteSmileInteractions @Inject constructor(
    private val contentRepository: GarlaVelContentRepository,
    gson: Gson,
    trackingValueProvider: TrackingValueProvider
) : BaseSmileCounterInteractions(gson, trackingValueProvider) {

    override fun request(contentId: String, from: String, feedSource: String?): Observable<RestResponse<SmilesCounter>> =
        contentRepository.deleteSmile(contentId, from, feedSource)

    override fun applyError(content: GarlaVel, throwable: Throwable) {
        // Any failure, whatever its kind, marks the content smiled again. Its counters stay as
        // they were, since only an answer writes them.
        content.setSmiled(true)
    }
}
