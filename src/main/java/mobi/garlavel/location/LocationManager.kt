package mobi.garlavel.location

import android.content.Context
import javax.inject.Inject
import android.location.LocationManager as AndroidLocationManager

/**
 * Whether the device can tell the user's location now: a location provider is on.
 */
class LocationManager @Inject constructor(private val context: Context) {

    fun isLocationEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? AndroidLocationManager ?: return false
        return manager.isProviderEnabled(AndroidLocationManager.GPS_PROVIDER) ||
            manager.isProviderEnabled(AndroidLocationManager.NETWORK_PROVIDER)
    }
}
