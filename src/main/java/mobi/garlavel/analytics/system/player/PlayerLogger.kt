package mobi.garlavel.analytics.system.player

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/** Sends the playback states of a resumed period as an in-house event. */
class PlayerLogger @Inject constructor(private val tracker: InnerEventsTracker) {

    fun log(states: List<Int>) = tracker.trackPlayer(states)
}
