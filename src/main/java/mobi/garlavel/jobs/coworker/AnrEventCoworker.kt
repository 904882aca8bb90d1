package mobi.garlavel.jobs.coworker

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.jobs.coworkers.CoworkResult
import mobi.garlavel.jobs.coworkers.Coworker

/** Reports a stored ANR (a stalled main thread) as the in-house "ANR" event. */
class AnrEventCoworker @Inject constructor(private val innerAnalytic: InnerAnalytic) : Coworker {

    fun sendEvent(event: CrashLogEvent): CoworkResult {
        innerAnalytic.innerEvents().trackANR(event)
        return CoworkResult.Success
    }
}
