package mobi.garlavel.util

import android.os.SystemClock
import javax.inject.Inject

/**
 * Measures how long something takes: [stop] gives the milliseconds since the last [start] (on the
 * monotonic clock, so changes of the wall clock don't count).
 */
class Timer @Inject constructor() {

    private var startMs = SystemClock.elapsedRealtime()

    fun start() {
        startMs = SystemClock.elapsedRealtime()
    }

    fun stop(): Long = SystemClock.elapsedRealtime() - startMs
}
