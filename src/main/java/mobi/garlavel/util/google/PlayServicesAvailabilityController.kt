package mobi.garlavel.util.google

import javax.inject.Inject
import android.app.Activity
import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import io.reactivex.Observable

/**
 * Whether Google Play services can be used on this device (installed, enabled and recent enough).
 */
class PlayServicesAvailabilityController @Inject constructor() {

    /** Emits once the services can be used: at once, or after the user installed or enabled them. */
    fun makeGPSAvailable(activity: Activity?): Observable<Any> = Observable.defer {
        when {
            activity == null -> Observable.error(IllegalStateException("No activity"))
            isGooglePlayServicesAvailable(activity) -> Observable.just<Any>(Unit)
            else -> Observable.create<Any> { emitter ->
                GoogleApiAvailability.getInstance().makeGooglePlayServicesAvailable(activity)
                    .addOnSuccessListener { emitter.onNext(Unit); emitter.onComplete() }
                    .addOnFailureListener { emitter.tryOnError(it) }
            }
        }
    }

    companion object {
        @JvmStatic
        fun isGooglePlayServicesAvailable(context: Context): Boolean =
            GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
    }
}
