package mobi.garlavel.gallery.summary.repository

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/** Changes a content's description on the server (its author's edit in the summary). */
class UpdateDescriptionRepository {

    fun updateDescription(id: String, description: String?): Observable<RestResponse<Void>> =
        GarlaVelRestRequestRx.Content.putDescription(id, description)
            .subscribeOn(Schedulers.io())
}
