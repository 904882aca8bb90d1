package mobi.garlavel.app.stability

import android.os.Looper
import android.os.SystemClock
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.concurrent.thread
import mobi.garlavel.analytics.logs.crash.CrashInfoCollector
import mobi.garlavel.analytics.logs.events.custom.CrashType
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor

/**
 * Watches the main thread for stalls ("application not responding"): a message of the main looper
 * that runs longer than [ANR_TIMEOUT_MS] is reported once, with the main thread's stack, as a crash
 * event of type ANR (the app-crashed events' work sends it).
 */
@Singleton
class ANRWatchdogManager @Inject constructor(
    private val collector: CrashInfoCollector,
    private val processor: AppCrashedEventsProcessor
) {

    @Volatile
    private var dispatchStartedAt = 0L

    @Volatile
    private var dispatchReported = false

    @Synchronized
    fun start() {
        Looper.getMainLooper().setMessageLogging { line ->
            if (line.startsWith(DISPATCHING)) {
                dispatchReported = false
                dispatchStartedAt = SystemClock.uptimeMillis()
            } else if (line.startsWith(FINISHED)) {
                dispatchStartedAt = 0L
            }
        }
        startWatchdog(this)
    }

    /** Reports the message the main thread runs if it has run past the timeout and is not reported yet. */
    @Synchronized
    fun checkMainThread() {
        val startedAt = dispatchStartedAt
        if (startedAt == 0L || dispatchReported || SystemClock.uptimeMillis() - startedAt <= ANR_TIMEOUT_MS) {
            return
        }
        dispatchReported = true
        val trace = Looper.getMainLooper().thread.stackTrace.joinToString("\n") { "\tat $it" }
        processor.process(collector.collectCrashInfo(trace, CrashType.ANR, REASON))
    }

    private companion object {
        /** The manager that watches the main looper now: one watchdog thread per process checks it. */
        @Volatile
        var watched: ANRWatchdogManager? = null
        var watchdog: Thread? = null

        @Synchronized
        fun startWatchdog(manager: ANRWatchdogManager) {
            watched = manager
            if (watchdog == null) {
                watchdog = thread(name = "ANR watchdog", isDaemon = true) {
                    while (true) {
                        Thread.sleep(CHECK_INTERVAL_MS)
                        watched?.checkMainThread()
                    }
                }
            }
        }

        const val ANR_TIMEOUT_MS = 5_000L
        const val CHECK_INTERVAL_MS = 1_000L
        const val DISPATCHING = ">>>>> Dispatching"
        const val FINISHED = "<<<<< Finished"
        const val REASON = "anr"
    }
}
