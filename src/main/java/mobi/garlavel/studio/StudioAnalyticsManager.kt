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

    /** An error of the studio was shown (e.g. a publication that failed). */
    fun trackStudioErrorViewed(source: String?, contentId: String?, contentType: String?, action: String?, statusCode: Int?, errorCode: String?) {
        innerEventsTracker.trackStudioErrorViewed(source, contentId, contentType, action, statusCode, errorCode)
    }
}
