package mobi.garlavel.debugpanel.logs.model

import io.reactivex.Completable

/** Shares the debug logs screen's logs (its bottom bar's share button). */
interface DebugLogsShareInteractor {
    fun shareLogs(): Completable
}
