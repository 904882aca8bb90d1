package mobi.garlavel.jobs.work.status.sender

import javax.inject.Inject
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.analytics.logs.events.custom.CrashType
import mobi.garlavel.jobs.configuration.JobRunnerProxy

/**
 * Hands a crash event to the job runner, which stores it at once (the process may end right after)
 * and sends it in the background ([mobi.garlavel.jobs.work.AppCrashedEventSendWork]; an ANR through
 * [mobi.garlavel.jobs.work.ANREventSendWork]), at the next start if need be.
 */
class AppCrashedEventsProcessor @Inject constructor(private val jobRunnerProxy: JobRunnerProxy) {

    fun process(event: CrashLogEvent) = if (event.type == CrashType.ANR.toString()) {
        jobRunnerProxy.runner().sendANREvent(event)
    } else {
        jobRunnerProxy.runner().sendAppCrashedEvent(event)
    }
}
