package mobi.garlavel.studio

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/**
 * The studio's analytics: how the user came to make a meme.
 */
class StudioAnalyticsManager @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    /** The studio was opened to add a meme from the given place (menu, ie ...). */
    fun trackStudioOpenAddMemeTapped(source: String) {
        innerEventsTracker.trackStudioOpenAddMemeTapped(source, false)
    }
}
