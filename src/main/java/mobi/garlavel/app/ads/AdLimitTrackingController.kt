package mobi.garlavel.app.ads

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper
import mobi.garlavel.app.prefs.Prefs

/**
 * Whether the user has limited ad tracking on the device. The last known answer is kept in [prefs]
 * and is what [isLimitAdTrackingEnabled] tells; the device is asked again when this is created.
 */
@Singleton
class AdLimitTrackingController @Inject constructor(
    context: Context,
    private val prefs: Prefs,
    wrapper: AdvertisingIdClientRxWrapper
) {

    init {
        wrapper.getAdvertisingIdInfo(context.applicationContext)
            .subscribe({ info -> prefs.putBoolean(Prefs.IS_LIMIT_AD_TRACKING_ENABLED, info.isLimitAdTrackingEnabled) }, {
                // No advertising id here (no Play services): the last known answer stays.
            })
    }

    fun isLimitAdTrackingEnabled(): Boolean = prefs.getBoolean(Prefs.IS_LIMIT_AD_TRACKING_ENABLED, false)
}
