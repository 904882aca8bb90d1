package mobi.garlavel.review.impl

import android.app.Activity
import mobi.garlavel.analytics.inner.InnerEventsTracker
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.review.InAppReviewController

/**
 * Asks for the store review once the featured feed is on screen (GalleryModule chooses it while
 * InAppReviewCriterion allows): the time of the ask is kept (Prefs.PREF_LAST_IN_APP_REVIEW_VIEWED)
 * and the ask is reported. The store's own review sheet goes through the Play review library,
 * which is not in this build, so no sheet is shown.
 */
class RealInAppReviewController(
    private val activity: Activity,
    private val prefs: Prefs,
    private val innerEventsTracker: InnerEventsTracker
) : InAppReviewController {

    private var attached = false

    override fun attach() {
        if (attached || activity.isFinishing) return
        attached = true
        prefs.putLong(Prefs.PREF_LAST_IN_APP_REVIEW_VIEWED, System.currentTimeMillis())
        innerEventsTracker.trackAppScoreViewed()
    }

    override fun detach() {
        attached = false
    }
}
