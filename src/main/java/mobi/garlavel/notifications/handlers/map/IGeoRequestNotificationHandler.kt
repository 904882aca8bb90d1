package mobi.garlavel.notifications.handlers.map

import androidx.lifecycle.LiveData

/** Geo-request pushes: shown to an open map screen that observes them, else as a notice. */
interface IGeoRequestNotificationHandler {

    fun clear()

    fun clearIfPresent(locationRequestData: LocationRequestData)

    fun getPushLiveData(): LiveData<LocationRequestData>

    fun handlePush(data: Map<String, String>)
}
