/*
 * Keeps a ranked session position counter in a view model, moving it up or down as the user views
 * later or earlier adapter positions. The counter drops back to 0 once rankingSessionTimeMillis
 * pass with no content viewed, using a main-thread timer that each view restarts. attach
 * reschedules that timer from the last-view time stored in the view model, so the session window
 * carries across detach and attach.
 */
package mobi.garlavel.gallery.analytics

import android.os.SystemClock

import co.`milavia`.bricks.utils.safeDispose

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import mobi.garlavel.app.settings.GarlaVelAppExperimentsHelper

open class RealContentViewedPositionController @Inject constructor(
    private val viewModelLazy: Lazy<GalleryAnalyticsViewModel>,
    appExperimentsHelper: GarlaVelAppExperimentsHelper
) : ContentViewedPositionController {

    /**
     * Defers the Dagger Lazy lookup until the view model is first read, then caches it.
     */
    private val viewModelHolder = lazy { viewModelLazy.get() }
    private val viewModel: GalleryAnalyticsViewModel
        get() {
            return viewModelHolder.value
        }

    private var resetTimer: Disposable? = null

    private val rankingSessionTimeMillis = appExperimentsHelper.rankingSessionTimeExperiment.rankingSessionTimeMillis

    /**
     * Starts at -1, so the first view at position zero or above counts as moving forward.
     */
    private var lastAdapterPosition: Int = -1

    private fun scheduleReset(delayMs: Long) {
        // Disposing the pending timer first keeps at most one reset scheduled.
        resetTimer?.dispose()
        resetTimer = Observable.timer(delayMs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { resetRankedPosition(it) }
    }

    private fun resetRankedPosition(tick: Long) {
        viewModel.rankedSessionContentPosition = 0
    }

    override fun getContentViewedPosition(): Int {
        return viewModel.rankedSessionContentPosition
    }

    override fun attach() {
        val sessionDuration = SystemClock.elapsedRealtime() - viewModel.rankedSessionStartTimeMillis
        // Example: with a 30000 ms session and 10000 ms since the last view, the reset is
        // scheduled in 20000 ms; after 40000 ms the position is reset at once and a full 30000 ms
        // window is scheduled.
        val delay = if (sessionDuration > rankingSessionTimeMillis) {
            viewModel.rankedSessionContentPosition = 0
            rankingSessionTimeMillis
        } else {
            rankingSessionTimeMillis - sessionDuration
        }
        scheduleReset(delay)
    }

    override fun detach() {
        resetTimer.safeDispose()
        resetTimer = null
    }

    override fun handleContentViewed(adapterPosition: Int) {
        scheduleReset(rankingSessionTimeMillis)
        // Viewing the same position again leaves the counter unchanged, though the timer and start
        // time are still refreshed.
        if (adapterPosition > lastAdapterPosition) {
            viewModel.rankedSessionContentPosition++
        } else if (adapterPosition < lastAdapterPosition) {
            viewModel.rankedSessionContentPosition--
        }
        // attach compares against this elapsedRealtime stamp, so it marks the start of the current
        // idle window.
        viewModel.rankedSessionStartTimeMillis = SystemClock.elapsedRealtime()
        lastAdapterPosition = adapterPosition
    }

}
