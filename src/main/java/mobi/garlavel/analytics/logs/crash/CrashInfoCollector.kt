package mobi.garlavel.analytics.logs.crash

import javax.inject.Inject
import mobi.garlavel.analytics.logs.LogsInfoWatcher
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.analytics.logs.events.custom.CrashType

/**
 * Makes the crash event from what [LogsInfoWatcher] last knew of the app: the screen on top, the
 * last screen actions, the content shown, whether the app was in front and its UI created.
 */
class CrashInfoCollector @Inject constructor(private val watcher: LogsInfoWatcher) {

    fun collectCrashInfo(trace: String?, type: CrashType, reason: String?): CrashLogEvent {
        val info = watcher.getCrashLogsInfo()
        return CrashLogEvent(
            type = type.toString(),
            reason = reason,
            contentId = info.contentInfo?.contentId,
            contentType = info.contentInfo?.contentType,
            lastScreenActions = info.lastScreenActions,
            lastForegroundScreen = info.lastForegroundScreen,
            atFront = info.appAtFront,
            uiIsCreated = info.created
        )
    }

    /** A native crash is found only at a later start (its dump), so the app's state then is not the crash's. */
    fun collectNativeCrashInfo(): CrashLogEvent = CrashLogEvent(type = CrashType.NATIVE.toString())

    /**
     * A native crash with what the app knew of its web views (the termination analytics): the
     * reason names the termination API's state, the valid and invalidated web view clients, a web
     * view crash in the exit history and the clients' snapshot.
     */
    fun collectNativeCrashInfo(
        terminationApiEnabled: Boolean,
        validClients: Int,
        invalidatedClients: Int,
        webViewCrashInHistory: Boolean,
        clientsSnapshot: String,
    ): CrashLogEvent = CrashLogEvent(
        type = CrashType.NATIVE.toString(),
        reason = "terminationApi=$terminationApiEnabled validWebViewClients=$validClients " +
            "invalidatedWebViewClients=$invalidatedClients webViewCrashInHistory=$webViewCrashInHistory " +
            "snapshot=$clientsSnapshot"
    )
}
