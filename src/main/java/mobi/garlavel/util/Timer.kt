package mobi.garlavel.util

import android.os.SystemClock
import javax.inject.Inject

/** Measures how long something takes: [stop] gives the milliseconds since the last [start]. */
class Timer @Inject constructor() {

    private var startedAt = 0L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop(): Long = SystemClock.elapsedRealtime() - startedAt
}
