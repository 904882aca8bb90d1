/*
 * Hands one stored crash log event to the in-house analytics tracker on behalf of the
 * crash-sending work.
 */
package mobi.garlavel.jobs.coworker

import javax.inject.Inject
import mobi.garlavel.analytics.inner.InnerAnalytic
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.jobs.coworkers.CoworkResult
import mobi.garlavel.jobs.coworkers.Coworker

/** Reports a stored crash as the in-house "App Crashed" event. */
class AppCrashedEventCoworker @Inject constructor(private val innerAnalytic: InnerAnalytic) : Coworker {

    /**
     * Never answers Retry. Success is returned only after trackAppCrashed returns; an exception
     * from it propagates instead.
     */
    fun sendEvent(event: CrashLogEvent): CoworkResult {
        innerAnalytic.innerEvents().trackAppCrashed(event)
        return CoworkResult.Success
    }
}
