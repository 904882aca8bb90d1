/*
 * Drives AnalyticsSender with three fakes: a lifecycle registry that it observes, a sender that
 * records each batch or throws while failSends is set, and an enricher backed by a set. The tests
 * move the lifecycle state, enable features and track events with a three-event batch. Its
 * one-hour interval leaves the batch size, the tracking flag and the lifecycle to decide when
 * events go out.
 */
package mobi.garlavel.analytics

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import mobi.garlavel.analytics.AnalyticsSender.Feature
import mobi.garlavel.analytics.AnalyticsSender.SendEventsSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsSenderTest {

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override fun getLifecycle(): Lifecycle = registry
    }
    /**
     * Each entry is one batch as handed to send, copied with toList so later changes to the
     * sender's list cannot alter it.
     */
    private val sent = mutableListOf<List<String>>()
    private var failSends = false
    private val enriched = mutableSetOf<String>()

    private val sender = AnalyticsSender(
        owner.registry,
        object : AnalyticsSender.EventSender<String> {
            override fun send(events: List<String>, withDelay: Boolean, async: Boolean) {
                if (failSends) throw IllegalStateException("offline")
                sent += events.toList()
            }
        },
        object : AnalyticsSender.EventEnricher<String> {
            override fun isEnriched(event: String) = event in enriched
            override fun enrich(event: String) {
                enriched += event
            }
        },
        "test"
    )
    /**
     * At most three events per batch and an interval of one hour, which no test reaches.
     */
    private val batchOfThree = SendEventsSettings(maxEvents = 3, dispatchIntervalMillis = 3_600_000L, withDelay = true, async = false)

    @Test
    fun eventsGoOutInFullBatchesAndWhenTheAppStops() {
        owner.registry.currentState = Lifecycle.State.RESUMED
        sender.enableAllFeatures()

        // trackEvent returns true only for the call that sent a batch, which here is the third
        // event, filling the batch.
        assertFalse(sender.trackEvent("a", false, batchOfThree))
        assertFalse(sender.trackEvent("b", false, batchOfThree))
        assertTrue(sender.trackEvent("c", false, batchOfThree))
        assertEquals(listOf(listOf("a", "b", "c")), sent)
        // Events tracked with false are enriched before they are sent; in the second test, events
        // tracked with true are not.
        assertEquals(setOf("a", "b", "c"), enriched)

        sender.trackEvent("d", false, batchOfThree)
        // Dropping from RESUMED to CREATED sends the single pending event as a batch of its own.
        owner.registry.currentState = Lifecycle.State.CREATED
        assertEquals(listOf("d"), sent.last())
    }

    @Test
    fun failedSendsKeepTheEventsAndUncollectedEventsAreDropped() {
        sender.enableFeatures(Feature.SEND)
        // With only SEND enabled, the event is not collected: it is lost rather than queued, and
        // the later batch does not contain it.
        assertFalse(sender.trackEvent("dropped", true, batchOfThree))

        sender.enableFeatures(Feature.COLLECT)
        failSends = true
        assertFalse(sender.trackEvent("a", true, batchOfThree))
        // While sends throw, the flush reports false and a stays queued.
        assertFalse(sender.flushPendingEvents(withDelay = false, async = false))

        failSends = false
        // Tracked with true, b goes out at once together with the queued a, one event short of the
        // batch size.
        assertTrue(sender.trackEvent("b", true, batchOfThree))
        assertEquals(listOf(listOf("a", "b")), sent)
        assertTrue(enriched.isEmpty())
    }
}
