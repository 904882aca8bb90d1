package mobi.garlavel.studio.publish.repository

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/** Changes a scheduled post of the user (its tags, audience, time and place) on the server. */
class PatchRepository @Inject constructor() {

    /** [tags] as a JSON array; [publishAt] in seconds, 0 for now. */
    fun patchContent(
        contentId: String, tags: String, forSubscribersOnly: Boolean, publishAt: Long?,
        locationLatitude: Double?, locationLongitude: Double?
    ): Observable<Any> =
        GarlaVelRestRequestRx.Studio.patchContent(contentId, tags, forSubscribersOnly, publishAt, locationLatitude, locationLongitude)
}
