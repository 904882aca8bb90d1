/*
 * Routes a location-request push either to a screen that is observing it or to the notification
 * shade. When the LiveData has observers, the push context is parsed as JSON and posted as
 * LocationRequestData; otherwise the parsed push is shown as a notice. clear and clearIfPresent
 * reset the held value to null so later observers do not receive an old request.
 */
package mobi.garlavel.notifications.handlers.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson

import mobi.garlavel.notifications.channels.Channel
import mobi.garlavel.notifications.data.FcmDataParser
import mobi.garlavel.notifications.displayers.NotificationDisplayerProxy

class GeoRequestNotificationHandler(
    private val notificationDisplayer: NotificationDisplayerProxy,
    private val gson: Gson,
    private val fcmDataParser: FcmDataParser
) : IGeoRequestNotificationHandler {

    private val _pushLiveDatas = MutableLiveData<LocationRequestData>()

    override fun clear() {
        _pushLiveDatas.postValue(null)
    }

    override fun clearIfPresent(locationRequestData: LocationRequestData) {
        // Compares by equality with the current value, so a different, newer request is left in
        // place.
        if (_pushLiveDatas.value == locationRequestData) {
            clear()
        }
    }

    override fun getPushLiveData(): LiveData<LocationRequestData> = _pushLiveDatas

    override fun handlePush(data: Map<String, String>) {
        val pushData = fcmDataParser.parse(data, Channel.Other())
        pushData.run {
            if (_pushLiveDatas.hasObservers()) {
                // If the context cannot be turned into a location context, nothing is posted and
                // no notice is shown either.
                JsonLocationContext.fromContextData(gson, dataContext)?.apply {
                    _pushLiveDatas.postValue(LocationRequestData(userId, type, text.orEmpty()))
                }
            } else {
                notificationDisplayer.showNotices(this)
            }
        }
    }
}
