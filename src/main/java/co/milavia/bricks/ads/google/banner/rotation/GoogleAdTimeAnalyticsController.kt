package co.`milavia`.bricks.ads.google.banner.rotation

import android.os.SystemClock
import timber.log.Timber

/**
 * The times of a Google banner rotation: when it started, when a banner was last shown, and how
 * long it went without one; written to the log.
 */
class GoogleAdTimeAnalyticsController {

    private var createdAt = 0L
    private var startedAt = 0L
    private var lastShowedTime = 0L
    private var emptyRotations = 0

    fun creationTime() {
        createdAt = SystemClock.elapsedRealtime()
    }

    fun onStartAd() {
        startedAt = SystemClock.elapsedRealtime()
        Timber.tag(TAG).d("started %d ms after creation", startedAt - createdAt)
    }

    fun getLastShowedTime(): Long = lastShowedTime

    fun updateLastShowedTime() {
        val now = SystemClock.elapsedRealtime()
        if (lastShowedTime == 0L) Timber.tag(TAG).d("first banner %d ms after start", now - startedAt)
        lastShowedTime = now
    }

    /** A rotation found no loaded banner to show. */
    fun rotateController(controllers: List<GoogleBannerRotationController>) {
        emptyRotations++
        Timber.tag(TAG).d("no banner to rotate to, slots %s", controllers.map { it.state })
    }

    /** A banner is shown again after [emptyRotations] rotations without one. */
    fun checkState() {
        if (emptyRotations > 0) Timber.tag(TAG).d("banner shown after %d empty rotations", emptyRotations)
        emptyRotations = 0
    }

    /** The slots were reset after a long pause: timing starts over. */
    fun reloadCache() {
        lastShowedTime = 0L
        startedAt = SystemClock.elapsedRealtime()
    }

    private companion object {
        const val TAG = "GoogleBannerRotation"
    }
}
