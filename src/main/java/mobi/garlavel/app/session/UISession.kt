package mobi.garlavel.app.session

import android.os.SystemClock

/** One UI session: paused while the app is hidden; on resume it keeps how long that pause was. */
class UISession {

    private var pausedAtMillis: Long? = null

    /** How long the app was hidden before the last resume (0 when it was not). */
    var lastPauseMillis: Long = 0L
        private set

    fun pause() {
        pausedAtMillis = SystemClock.elapsedRealtime()
    }

    fun resume() {
        lastPauseMillis = pausedAtMillis?.let { SystemClock.elapsedRealtime() - it } ?: 0L
        pausedAtMillis = null
    }
}
