/*
 * Queues analytics events of any type E and hands them to an EventSender in batches, gated by
 * three feature flags that all start off. trackEvent enriches an event if needed, appends it to a
 * shared pending list, and sends the whole list once the call forces it, the list is full or the
 * dispatch interval has passed. flushPendingEvents sends whatever is queued. Both take a snapshot
 * of the list under its lock, send outside the lock, and put the snapshot back when sending fails.
 * The process lifecycle's onStop triggers a flush.
 */
package mobi.garlavel.analytics

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lifecycleutils.LifecycleObservers
import java.util.EnumSet
import logging.Logger
import mobi.garlavel.app.AppOpenStateController
import reporting.ExceptionReporter

class AnalyticsSender<E> (
    processLifecycle: Lifecycle,
    private val eventsSender: EventSender<E>,
    private val enricher: EventEnricher<E>,
    private val logTag: String
) {

    /**
     * The form InnerStat builds it in: its sender runs the send job, and its enricher also reads
     * the app's open state.
     */
    constructor(
        processLifecycle: Lifecycle,
        eventsSender: EventsSender<in E>,
        enricher: Enricher<E>,
        logTag: String,
        appOpenStateController: AppOpenStateController
    ) : this(processLifecycle, object : EventSender<E> {
        // Maps withDelay to the flush argument and async to scheduleIfNotFinished.
        override fun send(events: List<E>, withDelay: Boolean, async: Boolean) =
            eventsSender.runSendJob(events, withDelay, async)
    }, object : EventEnricher<E> {
        override fun isEnriched(event: E) = enricher.isEnriched(event)
        // Passes the controller captured by this constructor along with every event.
        override fun enrich(event: E) = enricher.performEnrich(event, appOpenStateController)
    }, logTag)

    interface EventsSender<E> {
        fun runSendJob(events: List<E>, flush: Boolean, scheduleIfNotFinished: Boolean)
    }

    interface Enricher<E> {
        fun isEnriched(event: E): Boolean
        fun performEnrich(event: E, appOpenStateController: AppOpenStateController)
    }

    /** InnerStat's names for the [Feature]s. */
    enum class Permission { COLLECT, ENRICH, SEND }

    /**
     * Converts each Permission to the Feature of the same name, e.g. ENRICH to Feature.ENRICH, so
     * the two enums must keep identical names or valueOf throws.
     */
    fun addPermission(vararg permissions: Permission) =
        enableFeatures(*Array(permissions.size) { Feature.valueOf(permissions[it].name) })

    fun allPermissions() = enableAllFeatures()

    fun sendEvent(event: E, immediately: Boolean, settings: SendEventsSettings) = trackEvent(event, immediately, settings)

    data class SendEventsSettings(
        val maxEvents: Int,
        val dispatchIntervalMillis: Long,
        val withDelay: Boolean,
        val async: Boolean
    )

    /**
     * Empty at start, so nothing is collected or sent until enableFeatures or enableAllFeatures is
     * called.
     */
    private val features = EnumSet.noneOf(Feature::class.java)
    private val pendingEvents = mutableListOf<E>()

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            // Sends the queue without delay when the process goes to the background; a failed
            // flush leaves the events queued.
            flushPendingEvents(withDelay = false, async = true)
        }
    }

    /**
     * Starts at construction time, so the first dispatch interval is measured from creation.
     */
    private var lastSendElapsedMillis: Long = SystemClock.elapsedRealtime()

    init {
        LifecycleObservers.addObserver(processLifecycle, lifecycleObserver)
    }

    interface EventEnricher<E> {
        fun isEnriched(event: E): Boolean
        fun enrich(event: E)
    }

    interface EventSender<E> {
        fun send(events: List<E>, withDelay: Boolean, async: Boolean)
    }

    enum class Feature {
        COLLECT,
        ENRICH,
        SEND
    }

    @Synchronized
    fun enableFeatures(vararg nPermissions: Feature) {
        features += nPermissions
    }

    @Synchronized
    fun enableAllFeatures() {
        features.addAll(EnumSet.allOf(Feature::class.java))
    }

    /**
     * Returns false and keeps the events queued when SEND is off or sending throws; events put
     * back are appended after any that were tracked while the send ran.
     */
    fun flushPendingEvents(withDelay: Boolean, async: Boolean): Boolean {
        val events = ArrayList<E>()
        synchronized(pendingEvents) {
            events.addAll(pendingEvents)
            pendingEvents.clear()
        }

        // Runs outside the lock so trackEvent can keep queueing meanwhile.
        val result = sendEvents(events, withDelay, async)
        if (!result) {
            synchronized(pendingEvents) {
                pendingEvents.addAll(events)
            }
        }

        return result
    }

    /**
     * Returns true once the sender accepts the list without throwing; an empty list is still
     * passed to the sender.
     */
    private fun sendEvents(eventsToSend: List<E>, withDelay: Boolean, async: Boolean): Boolean {
        if (!features.contains(Feature.SEND)) return false
        try {
            Logger.tag(logTag).log("Sending ${eventsToSend.size} event(s)")

            if (features.contains(Feature.ENRICH)) {
                // Only events not yet enriched, such as ones queued while ENRICH was off, are
                // enriched here.
                eventsToSend.filterNot { enricher.isEnriched(it) }.forEach { enricher.enrich(it) }
            }

            // Stamped before the send call, so the interval restarts even if send throws.
            lastSendElapsedMillis = SystemClock.elapsedRealtime()
            eventsSender.send(eventsToSend, withDelay, async)
            return true
        } catch (e: Exception) {
            // Any exception from enrichment or sending is reported and becomes a false result.
            ExceptionReporter.report(e)
        }
        return false
    }

    fun trackEvent(event: E, immediately: Boolean, settings: SendEventsSettings): Boolean {
        // Without COLLECT the event is dropped, not queued.
        if (!features.contains(Feature.COLLECT)) return false

        Logger.tag(logTag).log("Sending event: $event")
        // Enriching at collection time means sendEvents later skips this event.
        if (features.contains(Feature.ENRICH)) {
            if (!enricher.isEnriched(event)) {
                enricher.enrich(event)
            }
        }
        val events: List<E>
        val shouldSend: Boolean
        // The queue is flushed when requested, when it is full or when the dispatch interval has passed
        synchronized(pendingEvents) {
            pendingEvents += event
            val size = pendingEvents.size
            val haveEnoughEvents = size >= settings.maxEvents
            val timeHasPassedSinceLastSend =
                (SystemClock.elapsedRealtime() - lastSendElapsedMillis) >= settings.dispatchIntervalMillis
            // With maxEvents 10 and dispatchIntervalMillis 60000, a third queued event arriving 20
            // s after the last send and not marked immediate stays queued, and the call returns
            // false; the tenth event, or any event after 60 s, sends everything queued.
            shouldSend = (immediately || timeHasPassedSinceLastSend || haveEnoughEvents)
            if (shouldSend) {
                events = ArrayList(pendingEvents)
                pendingEvents.clear()
            } else {
                events = emptyList()
            }
        }

        val result = if (shouldSend) {
            sendEvents(events, settings.withDelay, settings.async)
        } else {
            false
        }
        // Also reached when nothing was due; then events is empty and the queue is unchanged.
        if (!result) {
            Logger.tag(logTag).log("Failed to send ${pendingEvents.size} events. Putting them back")
            synchronized(pendingEvents) {
                pendingEvents.addAll(events)
            }
        }

        return result
    }
}
