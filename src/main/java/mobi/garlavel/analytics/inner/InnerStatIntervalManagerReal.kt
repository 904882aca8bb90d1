/*
 * Supplies the current analytics send interval in milliseconds from a comma-separated list of
 * seconds in the feature settings. It steps to the next entry after each send and stays on the
 * last one. The queue and the count of steps taken are swapped under one lock. onAppInvisible
 * restarts from the first entry. onFeaturedUpdated reparses the list and replays the same number
 * of steps, so progress carries over a settings change.
 */
package mobi.garlavel.analytics.inner

import co.`milavia`.bricks.Assert
import java.util.ArrayDeque
import java.util.Queue
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.AnalyticsSendingParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper

@Singleton
class InnerStatIntervalManagerReal @Inject constructor(
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper,
) : InnerStatIntervalManager {

    private var intervals: Queue<Long> = parseIntervals()
    private var sentIntervalsCount = 0
    private val lock = Any()

    private fun parseIntervals(): Queue<Long> {
        // Pieces that do not parse are dropped, so "30, 60" gives only [30] because " 60" keeps
        // its space. If nothing parses, the default accumulating time becomes the single entry.
        val intervals: List<Long> = appFeaturesHelper.analyticsStatsParams.dispatchIntervalSec
            .split(",", ignoreCase = false)
            .mapNotNull { it.toLongOrNull() }
            .takeIf { it.isNotEmpty() }
            ?.toList()
            ?: listOf(AnalyticsSendingParams.DEFAULT_MAX_PACK_ACCUMULATING_TIME_SEC.toLong())

        val result = mutableListOf<Long>()
        for (interval in intervals) {
            result += TimeUnit.SECONDS.toMillis(interval)
        }
        Assert.assertFalse("Parsed intervals are empty", result.isEmpty())
        return ArrayDeque(result)
    }

    /**
     * Removes the head only while more than one entry remains, so the last interval is kept for
     * good. The result tells the caller whether a step really happened.
     */
    private fun pollInterval(intervals: Queue<Long>): Boolean {
        return if (intervals.size > 1) {
            intervals.poll()
            true
        } else {
            false
        }
    }

    /**
     * Peeks without removing the head. The fallback only applies if the queue is empty.
     */
    override fun getSendIntervalMillis(): Long {
        return intervals.peek()
            ?: TimeUnit.SECONDS.toMillis(AnalyticsSendingParams.DEFAULT_MAX_PACK_ACCUMULATING_TIME_SEC.toLong())
    }

    override fun onAppInvisible() {
        synchronized(lock) {
            intervals = parseIntervals()
            sentIntervalsCount = 0
        }
    }

    override fun onEventsSent() {
        synchronized(lock) {
            if (pollInterval(intervals)) sentIntervalsCount++
        }
    }

    override fun onFeaturedUpdated() {
        synchronized(lock) {
            val changedIntervals: Queue<Long> = parseIntervals()

            // Replays past steps on the fresh list. For example, after two steps, a new list
            // [5,15,25,35] becomes [25,35]. A list too short to take all the steps stops at its
            // last entry.
            repeat(sentIntervalsCount) {
                pollInterval(changedIntervals)
            }

            intervals = changedIntervals
        }
    }
}
