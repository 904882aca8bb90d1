package mobi.garlavel.locationpopup

import javax.inject.Inject
import mobi.garlavel.app.features.params.disableTimeoutInMillis
import mobi.garlavel.app.features.params.freqArrayInMillis
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

/**
 * When the location permission popup may come again, by the backend's frequencies (the feature
 * android_geo_banner_freq): after each close it waits the next interval of "freq" (12 h, 24 h,
 * 48 h); once they are used up it stays away for "disable_timeout" (5 days) and then starts over.
 */
class LocationPermissionPopupPrefsManager @Inject constructor(
    private val prefs: Prefs,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    fun isTimeToShow(now: Long): Boolean {
        val params = featuresHelper.geoBannerFreq
        if (!params.isEnabled) {
            return false
        }
        val delayStart = prefs.getLong(Prefs.TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP, 0L)
        if (delayStart > 0L) {
            return now - delayStart >= params.disableTimeoutInMillis
        }
        val lastClosed = prefs.getLong(Prefs.LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY, 0L)
        if (lastClosed == 0L) {
            return true
        }
        val intervals = params.freqArrayInMillis
        val index = prefs.getInt(Prefs.LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, 0).coerceIn(0, intervals.lastIndex)
        return now - lastClosed >= intervals[index]
    }

    fun onPopupClosed(now: Long) {
        val delayStart = prefs.getLong(Prefs.TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP, 0L)
        val lastClosed = prefs.getLong(Prefs.LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY, 0L)
        // The first close after a start (or after the pause) waits the first interval.
        val next = if (delayStart > 0L || lastClosed == 0L) 0 else prefs.getInt(Prefs.LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, 0) + 1
        prefs.remove(Prefs.TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP)
        if (next >= featuresHelper.geoBannerFreq.freqArrayInMillis.size) {
            prefs.putLong(Prefs.TIMESTAMP_START_DELAY_LOCATION_PERMISSION_POPUP, now)
            prefs.remove(Prefs.LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY)
            prefs.remove(Prefs.LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY)
        } else {
            prefs.putLong(Prefs.LAST_CLOSED_LOCATION_PERMISSION_POPUP_TIMESTAMP_KEY, now)
            prefs.putInt(Prefs.LAST_INDEX_LOCATION_PERMISSION_POPUP_KEY, next)
        }
    }
}
