package mobi.garlavel.gallery_new.poll_popup.analytics

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerEventsTracker

/** The poll popup's events: the poll shown (its page loaded or not), the poll closed unanswered. */
class PollPopupAnalytics @Inject constructor(private val innerEventsTracker: InnerEventsTracker) {

    fun trackViewed(isSuccess: Boolean, requestId: String) {
        innerEventsTracker.trackPollViewed(isSuccess, requestId)
    }

    fun trackSkipped(requestId: String) {
        innerEventsTracker.trackPollSkipped(requestId)
    }
}
