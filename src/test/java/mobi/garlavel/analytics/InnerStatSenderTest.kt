package mobi.garlavel.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.google.gson.Gson
import mobi.garlavel.analytics.AnalyticsSender.Permission
import mobi.garlavel.analytics.inner.json.ContextApp
import mobi.garlavel.analytics.inner.json.ContextDevice
import mobi.garlavel.analytics.inner.json.ContextField
import mobi.garlavel.analytics.inner.json.ContextSession
import mobi.garlavel.analytics.inner.json.InnerStatEvent
import mobi.garlavel.analytics.inner.json.NetErrorEvent
import mobi.garlavel.app.AppOpenStateController
import mobi.garlavel.jobs.work.status.AppStatusWork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The sender in the form InnerStat builds it: until the installation is accepted events are only
 * collected; then they go to the send job enriched with the app's open state.
 */
@RunWith(RobolectricTestRunner::class)
class InnerStatSenderTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
    private val jobs = mutableListOf<List<AppStatusWork.StatusEvent>>()
    private val openState = AppOpenStateController(owner.registry)

    private val sender = AnalyticsSender(
        owner.registry,
        object : AnalyticsSender.EventsSender<AppStatusWork.StatusEvent> {
            override fun runSendJob(events: List<AppStatusWork.StatusEvent>, flush: Boolean, scheduleIfNotFinished: Boolean) {
                jobs += events.toList()
            }
        },
        object : AnalyticsSender.Enricher<InnerStatEvent> {
            override fun isEnriched(event: InnerStatEvent) = event.isEnriched
            override fun performEnrich(event: InnerStatEvent, appOpenStateController: AppOpenStateController) =
                event.enrich(ContextField(ContextApp(), ContextDevice(), ContextSession()), "garlavel", "token",
                    "foreground", false, true, false, false, true, null, appOpenStateController)
        },
        "NewInnerStat",
        openState
    ).apply { addPermission(Permission.COLLECT) }

    private val settings = AnalyticsSender.SendEventsSettings(10, 60_000L, false, true)

    @Test
    fun eventsWaitForTheAcceptedInstallationAndGoOutEnriched() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        val early = NetErrorEvent("feeds").apply { setEvent(1L, "Error 5xx") }
        assertFalse(sender.sendEvent(early, true, settings))
        assertTrue(jobs.isEmpty())

        sender.allPermissions()
        val late = NetErrorEvent("comments").apply { setEvent(2L, "Error 5xx") }
        assertTrue(sender.sendEvent(late, true, settings))

        assertEquals(listOf(listOf(early, late)), jobs)
        val json = Gson().toJsonTree(late).asJsonObject
        assertEquals("cold", json.getAsJsonObject("state").get("open_state").asString)
        assertEquals("comments", json.getAsJsonObject("properties").getAsJsonObject("request").get("name").asString)
        assertEquals("garlavel", json.get("project").asString)
    }
}
