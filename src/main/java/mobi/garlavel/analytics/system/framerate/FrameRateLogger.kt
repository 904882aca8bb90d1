package mobi.garlavel.analytics.system.framerate

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/** Sends the dropped frames of a resumed period as an in-house event. */
class FrameRateLogger @Inject constructor(private val tracker: InnerEventsTracker) {

    fun log(dropped: List<Int>) = tracker.trackFrameDropped(dropped)
}
