package mobi.garlavel.util

import javax.inject.Inject
import mobi.garlavel.main.experiments.FeedRetryCriterion

/**
 * The time for the feed's retries, made from [FeedRetryCriterion] by its factory; no file of the
 * code calls a member of it.
 */
class TimeMillisProvider @Inject constructor(
    private val criterion: FeedRetryCriterion,
)
