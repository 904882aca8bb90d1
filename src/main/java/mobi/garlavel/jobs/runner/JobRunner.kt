package mobi.garlavel.jobs.runner

import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.logs.events.LogEvent

/** Runs the app's background jobs: sending stats and logs, and the periodic maintenance works. */
interface JobRunner {

    /** Starts what runs for the whole app session. */
    fun start()

    /**
     * Stores the events and sends them in the background. With [flush] the send starts at once,
     * else after a short delay that lets more events join; with [scheduleIfNotFinished] an earlier
     * send still waiting is kept and this one queued after it, else it is replaced.
     */
    fun sendStatsData(events: List<InnerStatEvent>, flush: Boolean, scheduleIfNotFinished: Boolean)

    /** Stores the log events and sends them in the background. */
    fun sendLogs(events: List<LogEvent>)
}
