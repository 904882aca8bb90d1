package mobi.garlavel.analytics.time

/**
 * Measures one stage: from start() to stop(). While deactivated it ignores start and stop, so a
 * stage interrupted (the app sent to background, say) is not measured.
 */
class TimeGapTimer(private val time: () -> Long, val name: String) {

    private var startTime = 0L
    private var stopTime = 0L
    private var started = false
    private var stopped = false
    private var activated = true

    fun start() {
        if (!activated || started) {
            return
        }
        startTime = time()
        started = true
        stopped = false
    }

    fun stop() {
        if (!activated || !started) {
            return
        }
        stopTime = time()
        started = false
        stopped = true
    }

    /**
     * The measured milliseconds; for a running stage the time so far, 0 for one never started.
     */
    fun getTime(): Long = when {
        stopped -> stopTime - startTime
        started -> time() - startTime
        else -> 0L
    }

    fun isStarted() = started

    fun isStopped() = stopped

    fun setActivated(isActivated: Boolean) {
        activated = isActivated
    }

    fun reset() {
        startTime = 0L
        stopTime = 0L
        started = false
        stopped = false
    }
}
