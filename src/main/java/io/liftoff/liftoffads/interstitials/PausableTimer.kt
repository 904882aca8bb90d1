/*
 * Wraps CountDownTimer to run a callback once or repeatedly after a duration. Pausing keeps the
 * remaining time, and resuming runs the timer for only that remainder. fire() calls the callback
 * early, but only while the timer is running.
 */
package io.liftoff.liftoffads.interstitials

import android.os.CountDownTimer

internal class PausableTimer(
    private val duration: Long,
    private val repeats: Boolean,
    private val onFinish: () -> Unit) {

    private var timer: CountDownTimer? = null
    private var paused = false
    private var nextDuration = duration
    private var startTime = 0L

    /**
     * Because the tick interval equals the duration, only onFinish matters.
     */
    private fun createTimer(duration: Long) = object : CountDownTimer(duration, duration) {
        override fun onFinish() {
            this@PausableTimer.onFinish()
            if (repeats) {
                // A repeat uses the full duration, not the time that was left over from a pause.
                nextDuration = this@PausableTimer.duration
                this@PausableTimer.start()
            } else {
                this@PausableTimer.cancel()
            }
        }
        override fun onTick(millisUntilFinished: Long) {}
    }

    fun cancel() {
        paused = false
        timer?.cancel()
        timer = null
    }

    fun fire() {
        if (timer == null || paused) return
        onFinish()
        if (!repeats) {
            cancel()
        }
    }

    // While paused, the elapsed time is derived from the remaining duration
    fun getElapsedMilliseconds() =
        if (paused) duration - nextDuration else System.currentTimeMillis() - startTime

    fun pause() {
        if (timer == null) return
        // Example: with a duration of 5000, pausing after 2000 ms leaves nextDuration at 3000.
        nextDuration -= getElapsedMilliseconds()
        paused = true
        timer?.cancel()
        timer = null
    }

    fun resume() {
        if (!paused) return
        paused = false
        start()
    }

    /**
     * This resets startTime, so the elapsed time is counted from this start or resume.
     */
    fun start() {
        startTime = System.currentTimeMillis()
        timer = createTimer(nextDuration)
        timer?.start()
    }
}
