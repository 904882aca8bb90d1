package mobi.garlavel.map

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import javax.inject.Inject

/**
 * Whether the geo features (the map, locations of posts) can work on this device: it has location,
 * the user has turned it on and has given the app the permission.
 */
class GeoCriterion @Inject constructor(private val context: Context) {

    val isGeoFeaturesEnabled: Boolean
        get() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LOCATION)

    val isLocationEnabledFromSettings: Boolean
        get() = (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)
            ?.let { LocationManagerCompat.isLocationEnabled(it) } ?: false

    fun hasGeoPermission(): Boolean =
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
