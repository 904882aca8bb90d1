package mobi.garlavel.analytics.logs.controllers

import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.analytics.logs.crash.ContentInfo
import mobi.garlavel.analytics.logs.crash.CrashLogsInfo
import mobi.garlavel.data.orm.room.analytics.logs.CrashLogsInfoOrmRepository

/**
 * Holds the app's state for a crash log: the screen and page on screen and the last screen
 * actions. LogsInfoWatcher keeps it current. The info is kept in memory; the Room cache's
 * repository (its checked-in factory hands it over) has no member that a file calls.
 */
@Singleton
class CrashLogsInfoController @Inject constructor(
    private val repository: CrashLogsInfoOrmRepository
) {

    /** The screen actions in order; LogsInfoWatcher caps their number. */
    val actions: MutableList<String> = mutableListOf()

    @Volatile
    private var info = CrashLogsInfo()

    fun getCrashLogsInfo(): CrashLogsInfo = info

    fun setActionsInfo(actionsInfo: String) {
        info = info.copy(lastScreenActions = actionsInfo)
    }

    fun setForeground(atFront: Boolean) {
        info = info.copy(appAtFront = atFront)
    }

    fun setContentInfo(contentInfo: ContentInfo?) {
        info = info.copy(contentInfo = contentInfo)
    }

    fun setScreen(screen: String?) {
        info = info.copy(lastForegroundScreen = screen)
    }

    fun setCreated(isCreated: Boolean) {
        info = info.copy(created = isCreated)
    }
}
