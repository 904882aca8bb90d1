package mobi.garlavel.main.menu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import mobi.garlavel.orm.dao.NextIssueTimeDao
import mc.k_2
import mobi.garlavel.orm.model.NextIssueTime
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import reporting.ErrorReporter
import tv.b_2
import java.util.concurrent.TimeUnit

internal class IssueTimeController(
    private val nextIssueTimeDao: NextIssueTimeDao,
    lifecycleOwner: LifecycleOwner
) {
    /**
     * Only one request is scheduled at a time; later calls return until the callback in the
     * request chain clears this flag.
     */
    private var isRequestInProgress = false
    private val disposables = b_2()
    /**
     * Holds 5000, which is 5 seconds in milliseconds, because scheduleRequest takes milliseconds.
     */
    private val defaultTimeSec: Long = TimeUnit.SECONDS.toMillis(5)
    val issueTimeSubject = sw.b_2.X1<NextIssueTime>()
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            // This drops every subscription, including a pending request. onResume subscribes
            // again and reschedules from emitted issue times.
            disposables.f()
        }

        override fun onResume(owner: LifecycleOwner) {
            k_2.c(issueTimeSubject.m1 { nextIssueTime: NextIssueTime ->
                scheduleFromIssueTime(
                    nextIssueTime
                )
            }, disposables)
        }
    }

    init {
        lifecycleOwner.lifecycle.a(lifecycleObserver)
        // If the stored issue time cannot be loaded, a request goes out immediately.
        k_2.c(nextIssueTimeDao.nextIssueTime
            .F(rw.a_2.c())
            .D({ nextIssueTime: NextIssueTime -> issueTimeSubject.a(nextIssueTime) }) { throwable: Throwable? -> scheduleRequest() },
            disposables)
    }

    private fun saveNextIssueTime(nextIssueTime: NextIssueTime) {
        val saveCompletable = nextIssueTimeDao.save(nextIssueTime)
            .D(rw.a_2.c())
        saveCompletable.B(
            {},
            { throwable -> ErrorReporter.report(javaClass.canonicalName + " cant save nextIssueTime " + throwable) })
    }

    private fun scheduleFromIssueTime(issueTime: NextIssueTime) {
        val issueTimeMs = TimeUnit.SECONDS.toMillis(issueTime.timeSec)
        // If the issue time has already passed, the request goes out at once; otherwise it waits.
        // For example, timeSec 1000 with now at 990000 ms gives a 10000 ms delay.
        if (issueTimeMs <= System.currentTimeMillis()) {
            scheduleRequest()
        } else {
            scheduleRequest(issueTimeMs - System.currentTimeMillis())
        }
    }

    private fun scheduleDefaultRefresh() {
        scheduleRequest(defaultTimeSec)
    }

    private fun handleNextIssueTimeResponse(response: RestResponse<NextIssueTime>) {
        val nextIssueTime = response.data
        // If no stored time can be read, 0 is used instead, so any server time counts as newer.
        k_2.c(nextIssueTimeDao.nextIssueTime
            .F(rw.a_2.c())
            .D({ storedNextIssueTime: NextIssueTime ->
                updateIssueTime(
                    nextIssueTime,
                    storedNextIssueTime
                )
            }) { throwable: Throwable? ->
                updateIssueTime(
                    nextIssueTime,
                    NextIssueTime(0L)
                )
            }, disposables)
    }

    private fun updateIssueTime(nextIssueTime: NextIssueTime, storedNextIssueTime: NextIssueTime?) {
        val newTimeSec = TimeUnit.SECONDS.toMillis(nextIssueTime.timeSec)
        val oldTimeSec =
            TimeUnit.SECONDS.toMillis(storedNextIssueTime?.timeSec ?: 0)
        // Only an issue time later than the stored one is saved and published
        if (newTimeSec <= oldTimeSec) {
            // With no newer time, the next poll comes after the 5000 ms default.
            scheduleRequest(defaultTimeSec)
        } else {
            saveNextIssueTime(nextIssueTime)
            issueTimeSubject.a(nextIssueTime)
            scheduleRequest(newTimeSec - System.currentTimeMillis())
        }
    }

    /**
     * timeMs is a delay in milliseconds; the default of 0 requests without delay.
     */
    private fun scheduleRequest(timeMs: Long = 0) {
        if (isRequestInProgress) {
            return
        }
        isRequestInProgress = true
        // A failed request falls back to the default delay. A successful one is compared with the
        // stored time.
        k_2.c(GarlaVelRestRequest.Issues.nextIssueTimeSync
            .N(timeMs, TimeUnit.MILLISECONDS)
            .r1(rw.a_2.c())
            .M0(sv.a_2.c())
            .W { isRequestInProgress = false }
            .n1({ response -> handleNextIssueTimeResponse(response) }) { throwable -> scheduleDefaultRefresh() },
            disposables)
    }
}
