/*
 * Keeps one TimeGapTimer per TimeGapType, built at class load with the system time provider and
 * the constant's name, so every lookup by type finds a timer. Calls that change timers are handed
 * to ThreadsUtils.runOnMainThread, while queries run under the object's lock. When isEnabled is
 * false every operation does nothing and queries give fixed answers: zero time, not started, and
 * stopped.
 */
package mobi.garlavel.analytics.time

import co.`milavia`.bricks.extras.utils.ThreadsUtils

object TimeToStartController {
    private val timers: Map<TimeGapType, TimeGapTimer> =
            TimeGapType.values()
                    .associateWith { TimeGapTimer(SystemTimeProvider, it.name) }

    @JvmField
    var isEnabled = true

    @JvmStatic
    @Synchronized
    fun getTime(type: TimeGapType): Long {
        if (!isEnabled) {
            return 0L
        }
        return timers.getValue(type).getTime()
    }

    @JvmStatic
    fun start(type: TimeGapType) {
        ThreadsUtils.runOnMainThread { startTimer(type) }
    }

    /**
     * isEnabled is checked when the handed-off block runs, not when start was called.
     */
    private fun startTimer(type: TimeGapType) {
        if (!isEnabled) {
            return
        }
        timers.getValue(type).start()
    }

    @JvmStatic
    fun stop(type: TimeGapType) {
        ThreadsUtils.runOnMainThread { stopTimer(type) }
    }

    private fun stopTimer(type: TimeGapType) {
        if (!isEnabled) {
            return
        }
        timers.getValue(type).stop()
    }

    @JvmStatic
    @Synchronized
    fun isStarted(type: TimeGapType): Boolean {
        if (!isEnabled) {
            return false
        }
        return timers.getValue(type).isStarted()
    }

    @Synchronized
    @JvmStatic
    fun isStopped(type: TimeGapType): Boolean {
        // Answers stopped when disabled, so a caller that stops a timer only if it is not stopped
        // does nothing.
        if (!isEnabled) {
            return true
        }
        return timers.getValue(type).isStopped()
    }

    @JvmStatic
    fun stopIfNeeded(type: TimeGapType) {
        ThreadsUtils.runOnMainThread { stopTimerIfStarted(type) }
    }

    /**
     * Unlike stopTimer, this leaves a timer that is not currently started untouched.
     */
    private fun stopTimerIfStarted(type: TimeGapType) {
        if (!isEnabled) {
            return
        }
        val timer: TimeGapTimer = timers.getValue(type)
        if (!timer.isStarted()) {
            return
        }
        timer.stop()
    }

    fun resetAll() {
        ThreadsUtils.runOnMainThread(::resetTimers)
    }


    fun setActivatedAll(isActivated: Boolean) {
        ThreadsUtils.runOnMainThread { setTimersActivated(isActivated) }
    }

    private fun setTimersActivated(isActivated: Boolean) {
        if (!isEnabled) {
            return
        }
        timers.values.forEach { it.setActivated(isActivated) }
    }

    private fun resetTimers() {
        if (!isEnabled) {
            return
        }
        timers.values.forEach { it.reset() }
    }
}
