package mobi.garlavel.map

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/**
 * The geo features' analytics.
 */
class GeoAnalyticsManager @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    /** Whether the app may use the device's location, reported each time the app is shown. */
    fun trackGeoEnabled(isEnabled: Boolean) {
        innerEventsTracker.trackGeoEnabled(isEnabled)
    }

    /** The location permission was asked for to place a content, and granted or refused. */
    fun trackMapGeoPermissionViewed() = innerEventsTracker.trackMapGeoPermissionViewed()

    fun trackMapGeoPermissionGranted() = innerEventsTracker.trackMapGeoPermissionGranted()

    fun trackMapGeoPermissionFailed() = innerEventsTracker.trackMapGeoPermissionFailed()
}
