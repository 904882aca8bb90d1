package mobi.garlavel.map

import co.`milavia`.bricks.utils.RxResult
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.map.models.LocationRequestsResponse
import mobi.garlavel.map.models.MapObjectsResponse
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/** The map's server data: the users behind a map point and the location requests sent to them. */
class GeoDataRepository @Inject constructor() {

    /** The points of the map: the users who share their place. */
    fun getMapObjects(): Observable<RestResponse<MapObjectsResponse>> = GarlaVelRestRequestRx.Geo.getMapObjects()

    /** The requests for the user's place that other users sent. */
    fun getLocationRequests(): Observable<RestResponse<LocationRequestsResponse>> = GarlaVelRestRequestRx.Geo.getLocationRequests()

    /** Lets the asker see the user's place, or refuses it. */
    fun answerLocationRequest(userId: String, accepted: Boolean): Observable<RestResponse<Void>> =
        GarlaVelRestRequestRx.Geo.answerLocationRequest(userId, if (accepted) "accepted" else "rejected")

    /** The map users of the comma-separated ids, each with the state of the caller's request to them. */
    fun getMapUsers(usersIds: String): Observable<RestResponse<MapUsersResponse>> =
        GarlaVelRestRequestRx.Geo.getMapUsers(usersIds)

    /** Asks the user to share their location with the caller. */
    fun sendLocationRequest(userId: String): Observable<RestResponse<Void>> =
        GarlaVelRestRequestRx.Geo.sendLocationRequest(userId)

    /** Deletes the place the user shared on the map; a failed request comes as an error result. */
    fun deleteLocation(): Observable<RxResult<RestResponse<Void>>> =
        GarlaVelRestRequestRx.Geo.deleteMyLocation()
            .map { RxResult(it) }
            .onErrorReturn { RxResult<RestResponse<Void>>(it) }
}
