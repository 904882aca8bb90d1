package mobi.garlavel.main.toolbar.ab.badge.data

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.map.GeoDataRepository

/** The menu badge's geo source: location requests from other users wait for an answer, while geo features are on. */
class GeoRequestsMenuBadgeRepository @Inject constructor(
    private val geoDataRepository: GeoDataRepository,
    private val geoCriterion: GeoCriterion
) {

    fun observeHasNew(): Observable<Boolean> {
        if (!geoCriterion.isGeoFeaturesEnabled) {
            return Observable.just(false)
        }
        return geoDataRepository.getLocationRequests()
            .map { response -> response.data?.items?.isNotEmpty() == true }
            .onErrorReturnItem(false)
            .subscribeOn(Schedulers.io())
            .startWith(false)
    }
}
