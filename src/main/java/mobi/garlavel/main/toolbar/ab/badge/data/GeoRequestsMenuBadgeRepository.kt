package mobi.garlavel.main.toolbar.ab.badge.data

import androidx.lifecycle.Observer
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.map.GeoCriterion
import mobi.garlavel.notifications.handlers.map.IGeoRequestNotificationHandler
import mobi.garlavel.notifications.handlers.map.LocationRequestData

/** The menu badge's geo source: a location request came in (its push) while geo features are on. */
class GeoRequestsMenuBadgeRepository @Inject constructor(
    private val geoRequestNotificationHandler: IGeoRequestNotificationHandler,
    private val geoCriterion: GeoCriterion
) {

    fun observeHasNew(): Observable<Boolean> {
        if (!geoCriterion.isGeoFeaturesEnabled) {
            return Observable.just(false)
        }
        return Observable.create<Boolean> { emitter ->
            val requests = geoRequestNotificationHandler.getPushLiveData()
            val observer = Observer<LocationRequestData> { emitter.onNext(it != null) }
            requests.observeForever(observer)
            emitter.setCancellable { requests.removeObserver(observer) }
        }.subscribeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .startWith(false)
    }
}
