/*
 * Implements LogsManager's batch sender by passing each batch straight to the app's job runner.
 */
package mobi.garlavel.analytics.logs

import javax.inject.Inject
import mobi.garlavel.analytics.logs.events.LogEvent
import mobi.garlavel.jobs.configuration.JobRunnerProxy

/** Sends log batches through the app's job runner. */
class LogsJobSender @Inject constructor(private val jobRunnerProxy: JobRunnerProxy) : LogsManager.LogsEventsSender {
    /**
     * Reads jobRunner from the proxy on each call and gives it only the events list.
     */
    override fun runSendJob(events: List<LogEvent>, flush: Boolean, scheduleIfNotFinished: Boolean) =
        jobRunnerProxy.jobRunner.sendLogs(events)
}
