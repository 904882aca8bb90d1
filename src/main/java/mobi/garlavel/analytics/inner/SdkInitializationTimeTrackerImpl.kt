/*
 * Passes an ad SDK's start-up timing straight to the ad events tracker, adding no state or logic
 * of its own.
 */
package mobi.garlavel.analytics.inner

import co.`milavia`.bricks.ads.util.init.lazy.SdkInitializationsTime
import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

/** Sends how long an ad SDK took to start. */
class SdkInitializationTimeTrackerImpl @Inject constructor(private val adInnerEventsTracker: AdInnerEventsTracker) {
    /**
     * An expression body, so it returns whatever the tracker call returns.
     */
    fun trackInitializationTime(initializationsTime: SdkInitializationsTime) =
        adInnerEventsTracker.trackSdkInitializationTime(initializationsTime)
}
