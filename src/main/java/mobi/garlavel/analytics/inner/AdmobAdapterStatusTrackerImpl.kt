package mobi.garlavel.analytics.inner

import co.`milavia`.bricks.ads.util.init.lazy.AdapterStatus
import javax.inject.Inject
import mobi.garlavel.analytics.inner.monetization.AdInnerEventsTracker

/** Sends the state of each Google mediation adapter after the Google SDK started. */
class AdmobAdapterStatusTrackerImpl @Inject constructor(private val adInnerEventsTracker: AdInnerEventsTracker) {
    fun trackAdapterStatus(adapterStatus: AdapterStatus) = adInnerEventsTracker.trackAdmobAdapterStatuses(adapterStatus)
}
