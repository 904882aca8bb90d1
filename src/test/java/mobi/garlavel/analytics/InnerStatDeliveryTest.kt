/*
 * Builds an AnalyticsSender for in-house events whose batches go to the injected job runner's
 * sendStatsData, with an enricher that fills in a fixed context. It points the app's REST layer at
 * a local RestBackend and clears WorkManager before each test. The tests grant permissions or not,
 * send NetErrorEvents, and wait for the unique send work to finish. They then check what the
 * backend received and what is left in the work logs table. The logs test sends through the same
 * runner and waits for its own unique work.
 */
package mobi.garlavel.analytics

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.work.WorkInfo
import androidx.work.WorkManager
import backend.RestBackend
import mobi.garlavel.analytics.AnalyticsSender.Permission
import mobi.garlavel.analytics.inner.json.ContextApp
import mobi.garlavel.analytics.inner.json.ContextDevice
import mobi.garlavel.analytics.inner.json.ContextField
import mobi.garlavel.analytics.inner.json.ContextSession
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.NetErrorEvent
import mobi.garlavel.analytics.logs.events.custom.AppsflyerInviteErrorLogEvent
import mobi.garlavel.app.AppOpenStateController
import mobi.garlavel.di.Injector
import mobi.garlavel.jobs.configuration.JobRunnerProxy
import mobi.garlavel.jobs.work.status.AppStatusWork
import mobi.garlavel.orm.db.DaoProvider
import mobi.garlavel.rest.retrofit.GarlaVelRestRequest
import mobi.garlavel.rest.retrofit.RestDecoratorFactory
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.ServerEndpoints
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * In-house events on their way to the backend: the sender (as InnerStat builds it, its batches to
 * the job runner that the app's JobsStartup set up) collects until the installation is accepted,
 * the work runner stores each batch and a WorkManager work posts it to /stats, removing it only
 * once the backend took it.
 */
@RunWith(RobolectricTestRunner::class)
class InnerStatDeliveryTest {

    private val context = RuntimeEnvironment.getApplication()
    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
    /**
     * The work logs table; the tests expect the first batch to be stored under id 1 and removed
     * only after the backend accepted it.
     */
    private val dao = DaoProvider(context).workLogsEntityDao()
    private val runnerProxy: JobRunnerProxy = Injector.entry("jobRunnerProxy")
    private lateinit var backend: RestBackend
    private lateinit var sender: AnalyticsSender<InnerStatEvent>

    @Before
    fun setUp() {
        // The app's start makes its own client first; the test's client, made after, is the one used.
        shadowOf(Looper.getMainLooper()).idle()
        backend = RestBackend.start()
        // Every endpoint points at the local backend, so any request the REST layer builds from
        // these endpoints goes there.
        val endpoints = object : ServerEndpoints {
            override fun apiEndpoint() = backend.url()
            override fun customApiEndpoint() = backend.url()
            override fun prodApiEndpoint() = backend.url()
            override fun dwhEndpoint() = backend.url()
            override fun geoEndpoint() = backend.url()
        }
        // The interceptor only passes the request on, and the client is a plain OkHttpClient. The
        // created GarlaVelRestRequest is not kept.
        GarlaVelRestRequest(RestDecoratorFactory(endpoints).createRequestAdapter({ it.proceed(it.request()) }, OkHttpClient())
            .retrofit.create(Retrofit.FunRestInterface::class.java))
        // WorkManager is one per process, and so shared by the tests: the works of earlier ones go.
        WorkManager.getInstance(context).cancelAllWork().result.get()
        // Both calls are awaited with get, so the earlier works are gone before this test enqueues
        // any.
        WorkManager.getInstance(context).pruneWork().result.get()
        // RESUMED is set before the sender is built with this registry.
        owner.registry.currentState = Lifecycle.State.RESUMED
        sender = AnalyticsSender(owner.registry,
            object : AnalyticsSender.EventsSender<AppStatusWork.StatusEvent> {
                @Suppress("UNCHECKED_CAST")
                override fun runSendJob(events: List<AppStatusWork.StatusEvent>, flush: Boolean, scheduleIfNotFinished: Boolean) =
                    runnerProxy.runner().sendStatsData(events as List<InnerStatEvent>, flush, scheduleIfNotFinished)
            },
            object : AnalyticsSender.Enricher<InnerStatEvent> {
                override fun isEnriched(event: InnerStatEvent) = event.isEnriched
                // The event is enriched with fixed arguments; the first test checks the project
                // name garlavel from here.
                override fun performEnrich(event: InnerStatEvent, appOpenStateController: AppOpenStateController) =
                    event.enrich(ContextField(ContextApp(), ContextDevice(), ContextSession()), "garlavel", "token",
                        "foreground", false, true, false, false, true, null, appOpenStateController)
            }, "NewInnerStat", AppOpenStateController(owner.registry)
        ).apply { addPermission(Permission.COLLECT) }
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /**
     * Arguments by position: up to ten events, a one-minute interval, no delay, not async. The
     * events sent here reach neither limit.
     */
    private val settings = AnalyticsSender.SendEventsSettings(10, 60_000L, false, false)

    /**
     * The name becomes properties.request.name in the posted JSON; the event is named Error 5xx
     * with timestamp 1.
     */
    private fun event(name: String) = NetErrorEvent(name).apply { setEvent(1L, "Error 5xx") }

    /**
     * Polls for up to ten seconds, every 20 ms, and returns the last work's state once every work
     * under the unique name has finished. An empty list means nothing was enqueued yet, so polling
     * goes on.
     */
    private fun awaitWork(name: String = "NewInnerStatsDataWork"): WorkInfo.State {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork(name).get()
            if (infos.isNotEmpty() && infos.all { it.state.isFinished }) return infos.last().state
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("the send work did not finish")
    }

    @Test
    fun eventsKeptUntilAcceptedThenArriveAtTheBackendAndLeaveTheStore() {
        // With only COLLECT, the event is kept and no send work is enqueued.
        sender.sendEvent(event("feeds"), true, settings)
        assertTrue(WorkManager.getInstance(context).getWorkInfosForUniqueWork("NewInnerStatsDataWork").get().isEmpty())

        sender.allPermissions()
        // Once all permissions are granted, this send carries both events in one batch.
        sender.sendEvent(event("comments"), true, settings)

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork())
        // single also checks that there was exactly one post to /stats.
        val events = backend.stats().single().asJsonObject.getAsJsonArray("events")
        assertEquals(listOf("feeds", "comments"), events.map {
            it.asJsonObject.getAsJsonObject("properties").getAsJsonObject("request").get("name").asString
        })
        assertEquals("garlavel", events[0].asJsonObject.get("project").asString)
        assertTrue(events[1].asJsonObject.get("sent_at").asLong > 0)
        // After a successful send, the stored batch is gone.
        assertNull(dao.getById(1))
    }

    @Test
    fun aFailedSendKeepsTheStoredBatch() {
        sender.allPermissions()
        // The backend is stopped before the send, so the post fails and the work ends FAILED.
        backend.stop()
        sender.sendEvent(event("feeds"), true, settings)

        assertEquals(WorkInfo.State.FAILED, awaitWork())
        assertNotNull(dao.getById(1))
    }

    @Test
    fun logsArriveAtTheBackend() {
        // Logs go straight to the runner, without the sender and its permissions.
        runnerProxy.runner().sendLogs(listOf(AppsflyerInviteErrorLogEvent("no link")))

        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork("LogsDataWork"))
        // The backend is expected to get one request whose body is an array of one object holding
        // appsflyer_get_invite_error.
        assertEquals("no link", backend.logs().single().asJsonArray.single().asJsonObject.get("appsflyer_get_invite_error").asString)
    }
}
