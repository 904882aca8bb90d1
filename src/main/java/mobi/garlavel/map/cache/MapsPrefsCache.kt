package mobi.garlavel.map.cache

import javax.inject.Inject
import mobi.garlavel.app.prefs.Prefs

/** The map's settings kept on the device: whether the user lets the app send their location (on until turned off). */
class MapsPrefsCache @Inject constructor(private val prefs: Prefs) {

    var isLocationSendingEnabled: Boolean
        get() = prefs.getBoolean(PREF_LOCATION_SENDING_ENABLED, true)
        set(value) = prefs.putBoolean(PREF_LOCATION_SENDING_ENABLED, value)

    private companion object {
        const val PREF_LOCATION_SENDING_ENABLED = "mobi.garlavel.map.cache.MapsPrefsCache.LOCATION_SENDING_ENABLED"
    }
}
