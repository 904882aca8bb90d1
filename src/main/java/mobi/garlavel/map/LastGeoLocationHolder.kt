package mobi.garlavel.map

import android.location.Location
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The last location the app learnt of the user, for the ads' targeting; none until the map or the
 * location screens find one.
 */
@Singleton
class LastGeoLocationHolder @Inject constructor() {
    @Volatile
    var lastLocation: Location? = null
}
