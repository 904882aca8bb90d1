package mobi.garlavel.studio.publish.repository

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/** Deletes a post of the user on the server. */
class RemoveRepository @Inject constructor() {

    fun removeContent(contentId: String): Observable<Any> =
        GarlaVelRestRequestRx.Content.deleteContent(contentId).map { it }
}
