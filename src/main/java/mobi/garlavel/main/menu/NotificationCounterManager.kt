package mobi.garlavel.main.menu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.m_2
import co.`milavia`.bricks.utils.dispose
import mobi.garlavel.gallery.SendFlagIsNewCriterion
import mobi.garlavel.orm.dao.CountersDao
import lifecycle.LifecycleObservers
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.content.RestNotification
import mobi.garlavel.rest.retrofit.RestResponse
import notifications.NotificationDispatcher
import notifications.NotificationListener
import pv.n_2
import tv.c_2
import mobi.garlavel.gallery.unreadprogress.source.UnreadDataSource
import mobi.garlavel.dialog.user.data.UserDataRepository

internal class NotificationCounterManager(
    private val processLifecycle: m_2,
    private val countersDao: CountersDao,
    private val userDataRepository: UserDataRepository,
    private val unreadDataSource: UnreadDataSource,
    private val sendFlagIsNewCriterion: SendFlagIsNewCriterion
) : NotificationListener {
    private var lifecycleObserver: LifecycleObserver? = null
    private var fetchDisposable: c_2? = null
    private var observeDisposable: c_2? = null
    private val countersSubject = sw.b_2.X1<Counters>()
    val countersObservable: n_2<Counters>

    init {
        countersObservable = countersSubject
        // Registered at construction, so notifications update the counters even before
        // observeLifecycle is called.
        NotificationDispatcher.getInstance().addListener(this)
        // Every published Counters value is also saved through countersDao.
        countersObservable
            .M0(rw.a_2.c())
            .u1 { counters: Counters -> countersDao.save(counters) }
            .z()
    }

    /**
     * When the subject yields null, a default Counters is returned.
     */
    val counters: Counters
        get() = countersSubject.Z1()
            ?: Counters()

    fun replaceCounters(counters: Counters) {
        // A pending fetch is cancelled so its older response cannot overwrite these counters.
        fetchDisposable.dispose()
        publishCounters(counters)
    }

    private fun publishCounters(counters: Counters) {
        countersSubject.a(counters)
    }

    override fun onNotification(notification: RestNotification, creatorFlowViewModel: Boolean) {
        updateFromNotification(notification, creatorFlowViewModel)
    }

    fun updateFromNotification(
        notification: RestNotification,
        countersFromServer: Boolean
    ) {
        // Both the fetch and the stored-counters load are cancelled, so neither can replace the
        // notification's counters.
        fetchDisposable.dispose()
        observeDisposable.dispose()
        // For server counters, the current featured value is kept instead of the notification's.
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

    private fun handleCountersResponse(countersRestResponse: RestResponse<Counters>) {
        // The stored-counters load is cancelled so it cannot replace the server data.
        observeDisposable.dispose()
        publishCounters(countersRestResponse.data)
    }

    fun fetchCounters() {
        // Only one fetch runs at a time. The callback in the chain sets fetchDisposable back to
        // null.
        if (fetchDisposable != null) return
        // When the criterion is enabled, the flag is sent as null; otherwise the repository's
        // new-user value is sent.
        val flagIsNew = if (sendFlagIsNewCriterion.isEnabled()) null else userDataRepository.isNewUser()
        fetchDisposable = unreadDataSource
            .getUnreadCounters(flagIsNew)
            .F(rw.a_2.c())
            .z(sv.a_2.c())
            .k { fetchDisposable = null }
            .D({ response: RestResponse<Counters> -> handleCountersResponse(response) }) { it: Throwable? -> }
    }

    fun observeLifecycle() {
        // A repeated call replaces the previous observer instead of adding a second one.
        lifecycleObserver?.let {
            LifecycleObservers.removeObserver(processLifecycle, it)
        }
        lifecycleObserver = object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                NotificationDispatcher.getInstance().addListener(this@NotificationCounterManager)
            }

            // While paused, notifications are not received, and the current counters are
            // persisted.
            override fun onPause(owner: LifecycleOwner) {
                NotificationDispatcher.getInstance().removeListener(this@NotificationCounterManager)
                countersDao
                    .save(counters)
                    .D(rw.a_2.c())
                    .z()
            }
        }
        LifecycleObservers.addObserver(processLifecycle, lifecycleObserver!!)
        observeCounters()
    }

    private fun observeCounters() {
        // A load already running is not started twice; the callback in the chain resets the field.
        if (observeDisposable != null) return
        observeDisposable =
            countersDao
                .loadCounters()
                .F(rw.a_2.c())
                .z(sv.a_2.c())
                .k { observeDisposable = null }
                .D({ counters: Counters ->
                    countersSubject.a(
                        counters
                    )
                }) { it: Throwable? -> }
    }
}
