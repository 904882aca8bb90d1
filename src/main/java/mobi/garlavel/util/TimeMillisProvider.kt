package mobi.garlavel.util

import javax.inject.Inject
import mobi.garlavel.main.experiments.FeedRetryCriterion

/**
 * The time for the feed's retries (made from [FeedRetryCriterion] by its factory) and for
 * app.controllers.FeaturedController's time in the background: the wall clock.
 */
class TimeMillisProvider @Inject constructor(
    private val criterion: FeedRetryCriterion,
) {

    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
