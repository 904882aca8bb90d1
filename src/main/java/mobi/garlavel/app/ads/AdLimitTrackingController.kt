package mobi.garlavel.app.ads

import android.content.Context
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.installation.AdvertisingIdClientRxWrapper
import mobi.garlavel.app.prefs.Prefs
import timber.log.Timber

/**
 * Whether the user has limited ad tracking in the device's settings. The last known answer is kept
 * in [Prefs.IS_LIMIT_AD_TRACKING_ENABLED], so it is known at once at the next start; [update]
 * asks the device again.
 */
@Singleton
class AdLimitTrackingController @Inject constructor(
    private val context: Context,
    private val prefs: Prefs,
    private val wrapper: AdvertisingIdClientRxWrapper
) {

    fun isLimitAdTrackingEnabled(): Boolean = prefs.getBoolean(Prefs.IS_LIMIT_AD_TRACKING_ENABLED, false)

    /**
     * Where the id can't be read (no Google Play services) the last known answer stays.
     */
    fun update() {
        wrapper.getAdvertisingIdInfo(context)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { info -> prefs.putBoolean(Prefs.IS_LIMIT_AD_TRACKING_ENABLED, info.isLimitAdTrackingEnabled) },
                { error -> Timber.tag(TAG).w(error, "advertising id unavailable") }
            )
    }

    private companion object {
        const val TAG = "AdLimitTracking"
    }
}
