/*
 * Keeps the next issue time in a subject and schedules a REST request for the moment it is due. At
 * construction the stored time is read from the DAO and published. While the owner is resumed,
 * each published time schedules a request. A response later than the stored time is saved,
 * published and scheduled again; any other outcome retries after the default delay. A volatile
 * flag lets only one request be pending, and pausing clears every subscription in disposables,
 * including the pending request and the DAO read from init.
 */
package mobi.garlavel.main.menu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.orm.dao.NextIssueTimeDao
import mobi.garlavel.orm.model.NextIssueTime
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestResponse
import reporting.ExceptionReporter
import java.util.concurrent.TimeUnit

internal class IssueTimeController(
    private val nextIssueTimeDao: NextIssueTimeDao,
    lifecycleOwner: LifecycleOwner
) {
    /**
     * Only one request is scheduled at a time; later calls return until the request's callback
     * (or its disposal) clears this flag. Set on the io thread too (the DAO's callbacks).
     */
    @Volatile
    private var isRequestInProgress = false
    private val disposables = CompositeDisposable()
    /**
     * Holds 5000, which is five seconds in milliseconds despite the name; scheduleRequest uses it
     * as a millisecond delay.
     */
    private val defaultTimeSec: Long = TimeUnit.SECONDS.toMillis(5)
    /**
     * A BehaviorSubject replays its latest value, so the subscription made in onResume at once
     * schedules from the last known time.
     */
    val issueTimeSubject = BehaviorSubject.create<NextIssueTime>()
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onPause(owner: LifecycleOwner) {
            disposables.clear()
        }

        override fun onResume(owner: LifecycleOwner) {
            disposables.add(issueTimeSubject.subscribe { nextIssueTime: NextIssueTime ->
                scheduleFromIssueTime(
                    nextIssueTime
                )
            })
        }
    }

    init {
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // If reading the stored time fails, a request is started with no delay.
        disposables.add(nextIssueTimeDao.nextIssueTime
            .subscribeOn(Schedulers.io())
            .subscribe({ nextIssueTime: NextIssueTime -> issueTimeSubject.onNext(nextIssueTime) }) { throwable: Throwable? -> scheduleRequest() })
    }

    private fun saveNextIssueTime(nextIssueTime: NextIssueTime) {
        val saveCompletable = nextIssueTimeDao.save(nextIssueTime)
            .subscribeOn(Schedulers.io())
        // The disposable is not added to disposables, so pausing does not cancel a save in
        // progress.
        saveCompletable.subscribe(
            {},
            { throwable -> ExceptionReporter.report(javaClass.canonicalName + " cant save nextIssueTime " + throwable) })
    }

    private fun scheduleFromIssueTime(issueTime: NextIssueTime) {
        // timeSec is in seconds. For example, timeSec 1700000000 becomes 1700000000000 ms; if that
        // is still ahead of now, the gap becomes the delay.
        val issueTimeMs = TimeUnit.SECONDS.toMillis(issueTime.timeSec)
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
        // The stored time is read on io, and a failed read is compared as 0, so any positive new
        // time wins.
        disposables.add(nextIssueTimeDao.nextIssueTime
            .subscribeOn(Schedulers.io())
            .subscribe({ storedNextIssueTime: NextIssueTime ->
                updateIssueTime(
                    nextIssueTime,
                    storedNextIssueTime
                )
            }) { throwable: Throwable? ->
                updateIssueTime(
                    nextIssueTime,
                    NextIssueTime(0L)
                )
            })
    }

    private fun updateIssueTime(nextIssueTime: NextIssueTime, storedNextIssueTime: NextIssueTime?) {
        // Both values are milliseconds despite their names. For example, a new time of 200 s
        // against a stored 150 s compares 200000 > 150000, so the new time is saved.
        val newTimeSec = TimeUnit.SECONDS.toMillis(nextIssueTime.timeSec)
        val oldTimeSec =
            TimeUnit.SECONDS.toMillis(storedNextIssueTime?.timeSec ?: 0)
        // Only an issue time later than the stored one is saved and published
        if (newTimeSec <= oldTimeSec) {
            scheduleRequest(defaultTimeSec)
        } else {
            saveNextIssueTime(nextIssueTime)
            // While resumed, this onNext already schedules a request through the onResume
            // subscriber, so the scheduleRequest on the next line finds the flag set and returns.
            issueTimeSubject.onNext(nextIssueTime)
            scheduleRequest(newTimeSec - System.currentTimeMillis())
        }
    }

    /**
     * The default of 0 makes the request start as soon as it is subscribed on io.
     */
    private fun scheduleRequest(timeMs: Long = 0) {
        // Checking and setting the flag under one lock stops two threads from both starting a
        // request.
        synchronized(this) {
            if (isRequestInProgress) {
                return
            }
            isRequestInProgress = true
        }
        // A failed request falls back to the default delay. A successful one is compared with the
        // stored time. The flag is cleared first, so that the next request can be scheduled.
        disposables.add(GarlaVelRestRequest.Issues.nextIssueTimeSync()
            .delaySubscription(timeMs, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose { isRequestInProgress = false }
            .subscribe({ response ->
                isRequestInProgress = false
                // The response arrives on the main thread, but the stored-time read it triggers
                // moves back to io.
                handleNextIssueTimeResponse(response)
            }) { throwable ->
                isRequestInProgress = false
                scheduleDefaultRefresh()
            })
    }
}
