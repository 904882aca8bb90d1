package mobi.garlavel.privacy.gdpr

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import mobi.garlavel.privacy.gdpr.data.GvlModel
import mobi.garlavel.rest.retrofit.GarlaVelPrivacyRequest

/**
 * Loads the global vendor list from the server and keeps the last one; a failed load gives a
 * result with the error.
 */
class GvlRepository {

    @Volatile
    private var gvl: GvlModel? = null

    fun getGvl(forceUpdate: Boolean): Observable<RxResult<GvlModel>> {
        val cached = gvl
        if (!forceUpdate && cached != null) {
            return Observable.just(RxResult(cached))
        }
        return GarlaVelPrivacyRequest.Privacy.getGvl()
            .map { response -> RxResult(response.data.also { gvl = it }) }
            .onErrorReturn { RxResult(it) }
    }
}
