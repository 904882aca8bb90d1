package mobi.garlavel.map

import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.map.models.MapObjectsResponse
import mobi.garlavel.map.models.MapUsersResponse
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse

/** The map's server data: the users behind a map point and the location requests sent to them. */
class GeoDataRepository @Inject constructor() {

    /** The points of the map: the users who share their place. */
    fun getMapObjects(): Observable<RestResponse<MapObjectsResponse>> = GarlaVelRestRequestRx.Geo.getMapObjects()

    /** The map users of the comma-separated ids, each with the state of the caller's request to them. */
    fun getMapUsers(usersIds: String): Observable<RestResponse<MapUsersResponse>> =
        GarlaVelRestRequestRx.Geo.getMapUsers(usersIds)

    /** Asks the user to share their location with the caller. */
    fun sendLocationRequest(userId: String): Observable<RestResponse<Void>> =
        GarlaVelRestRequestRx.Geo.sendLocationRequest(userId)
}
