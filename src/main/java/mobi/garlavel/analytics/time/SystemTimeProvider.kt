package mobi.garlavel.analytics.time

import android.os.SystemClock

/**
 * Milliseconds of a clock that keeps running while the device sleeps and that no user can set.
 */
object SystemTimeProvider : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
