/*
 * Holds the latest notification counters in a BehaviorSubject fed from four sources: dispatcher
 * notifications, a server fetch, the DAO's stored counters and direct replace or featured-count
 * updates. Every value the subject emits is saved through the DAO on io. Newer data cancels older
 * sources: a notification stops both the fetch and the DAO observation, and a server response
 * stops the observation. observeLifecycle must be called to start the DAO observation and to tie
 * listening and fetching to the process lifecycle.
 */
package mobi.garlavel.main.menu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import co.`milavia`.bricks.utils.dispose
import mobi.garlavel.gallery.SendFlagIsNewCriterion
import mobi.garlavel.orm.dao.CountersDao
import lifecycleutils.LifecycleObservers
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.content.RestNotification
import mobi.garlavel.rest.retrofit.RestResponse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.notifications.NotificationDispatcher
import mobi.garlavel.notifications.NotificationListener
import mobi.garlavel.gallery.unreadprogress.source.UnreadDataSource
import mobi.garlavel.dialog.user.data.UserDataRepository

class NotificationCounterManager(
    private val processLifecycle: Lifecycle,
    private val countersDao: CountersDao,
    private val userDataRepository: UserDataRepository,
    private val unreadDataSource: UnreadDataSource,
    private val sendFlagIsNewCriterion: SendFlagIsNewCriterion
) : NotificationListener {
    private var lifecycleObserver: LifecycleObserver? = null
    private var fetchDisposable: Disposable? = null
    private var observeDisposable: Disposable? = null
    private val countersSubject = BehaviorSubject.create<Counters>()
    val countersObservable: Observable<Counters>

    init {
        countersObservable = countersSubject
        NotificationDispatcher.getInstance().addListener(this)
        // This subscription is never disposed, so it persists each published value for the life of
        // the manager.
        countersObservable
            .observeOn(Schedulers.io())
            .flatMapCompletable { counters: Counters -> countersDao.save(counters) }
            .subscribe()
    }

    /**
     * Returns a fresh Counters() until something has been published.
     */
    val counters: Counters
        get() = countersSubject.value
            ?: Counters()

    fun replaceCounters(counters: Counters) {
        // Cancels an in-flight server fetch so that its response cannot overwrite the replacement.
        fetchDisposable.dispose()
        publishCounters(counters)
    }

    private fun publishCounters(counters: Counters) {
        countersSubject.onNext(counters)
    }

    /**
     * The second argument is passed on as countersFromServer.
     */
    override fun onNotification(notification: RestNotification, creatorFlowViewModel: Boolean) {
        updateFromNotification(notification, creatorFlowViewModel)
    }

    fun updateFromNotification(
        notification: RestNotification,
        countersFromServer: Boolean
    ) {
        // Both the fetch and the DAO observation are stopped so that older values cannot follow
        // this notification; the observation restarts only when observeLifecycle runs again.
        fetchDisposable.dispose()
        observeDisposable.dispose()
        // The featured count comes only from recommended pushes, so server counters keep the
        // current value. For example, with current featured 3 and notification featured 0, the
        // published featured stays 3.
        val counters = if (countersFromServer) {
            notification
                .counters
                .copy(featured = this.counters.featured)
        } else {
            notification
                .counters
        }
        publishCounters(counters)
    }

    /** A featured push's count of new featured (recommended) content. */
    fun onRecommendedCounterUpdate(count: Int) {
        // Copies through the counters getter, so before anything is published the other fields
        // come from a default Counters().
        publishCounters(counters.copy(featured = count))
    }

    private fun handleCountersResponse(countersRestResponse: RestResponse<Counters>) {
        // Once the server answers, the DAO observation stops, so later stored values, including
        // the saves made from init, cannot replace the server data.
        observeDisposable.dispose()
        publishCounters(countersRestResponse.data)
    }

    fun fetchCounters() {
        // Only one fetch runs at a time; doFinally clears the reference on success, error or
        // disposal.
        if (fetchDisposable != null) return
        // flagIsNew is null when the criterion disables sending it; otherwise it is whether the
        // user is new.
        val flagIsNew = if (sendFlagIsNewCriterion.isSendFlagDisabled()) null else userDataRepository.isNewUser()
        fetchDisposable = unreadDataSource
            .getUnreadCounters(flagIsNew)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { fetchDisposable = null }
            .subscribe({ response: RestResponse<Counters> -> handleCountersResponse(response) }) { it: Throwable? -> }
    }

    fun observeLifecycle() {
        // Removing the previous observer keeps repeated calls from registering duplicate
        // observers.
        lifecycleObserver?.let {
            LifecycleObservers.removeObserver(processLifecycle, it)
        }
        lifecycleObserver = object : DefaultLifecycleObserver {
            // Back in front, the server's counters are asked for again (the app's open waits for them).
            override fun onResume(owner: LifecycleOwner) {
                NotificationDispatcher.getInstance().addListener(this@NotificationCounterManager)
                fetchCounters()
            }

            override fun onPause(owner: LifecycleOwner) {
                NotificationDispatcher.getInstance().removeListener(this@NotificationCounterManager)
                // Saves the current counters on pause without tracking the result.
                countersDao
                    .save(counters)
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            }
        }
        LifecycleObservers.addObserver(processLifecycle, lifecycleObserver!!)
        // Stored counters feed the subject until a server response or a notification stops the
        // observation.
        observeCounters()
    }

    private fun observeCounters() {
        // Prevents a second DAO observation while one is active.
        if (observeDisposable != null) return
        observeDisposable =
            countersDao
                .loadCounters()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { observeDisposable = null }
                .subscribe({ counters: Counters ->
                    countersSubject.onNext(
                        counters
                    )
                }) { it: Throwable? -> }
    }
}
