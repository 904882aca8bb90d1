package mobi.garlavel.analytics.logs.storage

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/** Reports a storage measure as the in-house "Storage Log" event. */
class StorageEventTracker @Inject constructor(private val tracker: InnerEventsTracker) {

    fun trackStorageInfo(info: StorageInfo) = tracker.trackStorageLog(info)
}
