/*
 * Fans every analytics call out to a fixed list of backends, currently only FirebaseAnalyticsImpl,
 * and buffers calls made before setup. Until setup runs, events are queued in order and user
 * properties are kept in a map. Setup initializes each backend once, then replays the queue and
 * the map. Every method is synchronized on the object, so buffering and replay cannot interleave
 * across threads.
 */
package mobi.garlavel.analytics.answers

import android.app.Application

import java.util.LinkedList

import kotlin.collections.HashMap
import kotlin.collections.listOf

object AnalyticsWrapper : Analytics {
    private val analytics: Collection<Analytics> = listOf(
        FirebaseAnalyticsImpl()
    )
    private var initialized = false
    private val pendingEvents = LinkedList<Event>()
    private val pendingUserProperties = HashMap<String, String>()

    @Synchronized
    override fun log(eventName: String) {
        log(Event(eventName))
    }

    @Synchronized
    override fun setUserProperty(key: String, value: String) {
        if (initialized) {
            analytics.forEach {
                it.setUserProperty(key, value)
            }
        } else {
            // Before setup, a repeated key overwrites the earlier value, so only the last value
            // per key is replayed.
            pendingUserProperties[key] = value
        }
    }

    @Synchronized
    override fun setup(application: Application) {
        if (initialized) {
            return
        }
        analytics.forEach {
            it.setup(application)
        }
        // The flag is set before the replay so that log and setUserProperty forward to the
        // backends; otherwise they would add to the collections being iterated.
        initialized = true
        pendingEvents.forEach {
            log(it)
        }
        pendingEvents.clear()

        pendingUserProperties.forEach { property ->
            setUserProperty(property.key, property.value)
        }
        pendingUserProperties.clear()
    }

    @Synchronized
    override fun log(event: Event) {
        if (initialized) {
            analytics.forEach { analytics ->
                analytics.log(event)
            }
        } else {
            pendingEvents.add(event)
        }
    }
}
