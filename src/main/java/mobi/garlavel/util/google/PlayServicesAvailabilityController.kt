package mobi.garlavel.util.google

import javax.inject.Inject
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight

/**
 * Whether Google Play services can be used on this device (installed, enabled and recent enough).
 */
class PlayServicesAvailabilityController @Inject constructor() {

    companion object {
        @JvmStatic
        fun isGooglePlayServicesAvailable(context: Context): Boolean =
            try {
                GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
            } catch (e: IllegalStateException) {
                // An app whose manifest does not declare the services' version can't use them.
                false
            }
    }
}
