/*
 * Turns each kind of technical log into its own LogEvent subclass and passes it to
 * LogsManager.log. That call drops the event while the logs feature is off and otherwise queues it
 * for batched sending. The facade keeps no state, so the methods can be called in any order.
 */
package mobi.garlavel.analytics.logs

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.crash.BannerAdInfo
import mobi.garlavel.analytics.logs.events.custom.AppsflyerInviteErrorLogEvent
import mobi.garlavel.analytics.logs.events.custom.InterstitialLoadTimeLogEvent
import mobi.garlavel.analytics.logs.events.custom.MemoryUsageLogEvent
import mobi.garlavel.analytics.logs.events.custom.ThreadsDumpLogEvent
import mobi.garlavel.analytics.logs.events.custom.UnsupportedPrecisionLogEvent
import mobi.garlavel.analytics.logs.events.custom.WrongAmazonSlotsLogEvent
import mobi.garlavel.analytics.threads.ThreadsDumpCreator

/** The technical logs the app sends: one method per kind, each a log event for [LogsManager]. */
@Singleton
class LogsFacade @Inject constructor(private val logsManager: LogsManager) {

    fun trackAppsflyerGetInviteError(errorMessage: String) =
        logsManager.log(AppsflyerInviteErrorLogEvent(errorMessage))

    /**
     * Only value is required; tierName and adUnit may be null and are passed through as they are.
     */
    fun unsupportedPrecision(value: String, tierName: String?, adUnit: String?) =
        logsManager.log(UnsupportedPrecisionLogEvent(value, tierName, adUnit))

    /**
     * Flattens the dump into the event's fields. The keys of the states map are replaced by their
     * name property, so the JSON map has string keys, and the banner info goes under "banner".
     */
    fun threadsDump(dump: ThreadsDumpCreator.Dump, bannerAdInfo: BannerAdInfo) = logsManager.log(
        ThreadsDumpLogEvent(dump.count, dump.unknown, dump.states.mapKeys { it.key.name }, dump.waitingThread,
            dump.timedWaitingThread, dump.handlerThreadCount, dump.mopubNetworkDispatcherCount,
            dump.independentThreadCount, bannerAdInfo)
    )

    fun interstitialOnStartLoadTime(loadTimeMillis: Long) =
        logsManager.log(InterstitialLoadTimeLogEvent(loadTimeMillis))

    fun wrongAmazonSlots(slots: String) = logsManager.log(WrongAmazonSlotsLogEvent(slots))

    /**
     * The free and used memory are passed through in whatever unit the caller gives.
     */
    fun memoryUsage(freeMemory: Long, usedMemory: Long) = logsManager.log(MemoryUsageLogEvent(freeMemory, usedMemory))
}
