/*
 * Registers a passive location listener once the send-location feature is on, location is switched
 * on in settings and a location permission is held. Every fix, starting with the last known one,
 * is written to prefs as "latitude,longitude". The singleton's started flag keeps
 * tryToStartGeoCheck idempotent until stop removes the listener.
 */
package mobi.garlavel.map

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * Follows the device's location while the app is shown (the send_location feature on, location on
 * and permitted): the last known one is kept for the geo features.
 */
@Singleton
class GeoSender @Inject constructor(
    private val context: Context,
    private val geoCriterion: GeoCriterion,
    private val featuresHelper: GarlaVelAppFeaturesHelper,
    private val prefs: Prefs
) {

    private val locationManager: LocationManager?
        get() = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager

    /**
     * Guards against registering the same listener twice; only a successful start sets it and only
     * stop clears it.
     */
    private var started = false

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) = storeLocation(location)

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) = Unit

        override fun onProviderEnabled(provider: String) = Unit

        override fun onProviderDisabled(provider: String) = Unit
    }

    @SuppressLint("MissingPermission")
    fun tryToStartGeoCheck() {
        val manager = locationManager ?: return
        // Any failed condition returns without effect, so the call can simply be retried later,
        // for example after the permission is granted.
        if (started || !featuresHelper.sendLocationParams.isEnabled || !geoCriterion.isLocationEnabledFromSettings ||
            !geoCriterion.hasGeoPermission()) {
            return
        }
        // The last known fix is stored at once so that a value exists before the first update
        // arrives.
        manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)?.let(::storeLocation)
        // The passive provider only relays fixes that other requests produce, at most one per
        // minute here with no minimum distance. Callbacks run on the main looper.
        manager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, UPDATE_INTERVAL_MS, 0f, listener, Looper.getMainLooper())
        started = true
    }

    fun stop() {
        if (started) {
            locationManager?.removeUpdates(listener)
            started = false
        }
    }

    private fun storeLocation(location: Location) {
        // Each fix overwrites the previous one, for example "55.75,37.61"; no accuracy or time is
        // stored.
        prefs.putString(PREF_LAST_LOCATION, "${location.latitude},${location.longitude}")
    }

    private companion object {
        const val UPDATE_INTERVAL_MS = 60_000L
        const val PREF_LAST_LOCATION = "mobi.garlavel.map.GeoSender.LAST_LOCATION"
    }
}
