/*
 * Deletes native crash dump files from a directory. If any of those files lacked the "_ignored"
 * suffix, it reports a single crash event. A dump that cannot be deleted is renamed with the
 * suffix, so it does not count as new on the next run. When WebView termination analytics is
 * enabled, the event carries counts parsed from a stored WebView snapshot string and a check of
 * recent process exit reasons. The event is processed from GlobalScope after a one-second delay,
 * so doWork returns Success before processing happens.
 */
package mobi.garlavel.jobs.coworkers

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.text.TextUtils
import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.utils.SdkUtil
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mobi.garlavel.analytics.logs.crash.CrashInfoCollector
import mobi.garlavel.analytics.logs.events.custom.CrashLogEvent
import mobi.garlavel.app.prefs.Prefs
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.jobs.work.status.sender.AppCrashedEventsProcessor

class CheckNativeCrashesCoworker @Inject constructor(
    private val crashInfoCollector: CrashInfoCollector,
    private val appCrashedEventsProcessor: AppCrashedEventsProcessor,
    private val prefs: Prefs,
    private val activityManager: ActivityManager,
    private val appFeaturesHelper: GarlaVelAppFeaturesHelper
) : Coworker {

    companion object {
        private const val SUFFIX_IGNORED = "_ignored"
    }

    private fun collectWebViewCrashEvent(): CrashLogEvent {
        val webViewSnapshotInitial = prefs.getString("mobi.garlavel.app.Prefs.PREF_INVALIDATED_WEBVIEW_CLIENTS_SNAPSHOT", "")
        val invalidatedState = webViewSnapshotInitial.count { it == '!' }
        var validCount = 0
        if (webViewSnapshotInitial.isNotEmpty()) {
            val totalDelimiters = webViewSnapshotInitial.count { it == '@' }
            validCount = totalDelimiters + 1 - invalidatedState
        }
        val hasDetectedWebViewCrashInHistory = hasWebViewCrashHistory()

        return crashInfoCollector.collectNativeCrashInfo(
            appFeaturesHelper.terminationApiParams.isEnabled,
            validCount,
            invalidatedState,
            hasDetectedWebViewCrashInHistory,
            webViewSnapshotInitial
        )
    }

    private fun hasWebViewCrashHistory(): Boolean {
        if (!SdkUtil.geR()) {
            return false
        }
        // A null package means this app's own package, and pid 0 means every process. At most the
        // 3 most recent exit records come back.
        val historicalProcessExitReasons: List<ApplicationExitInfo> = activityManager.getHistoricalProcessExitReasons(null, 0, 3)
        if (historicalProcessExitReasons.size < 2) {
            return false
        }
        // Records from processes ending in ":Metrica" are dropped before the two newest remaining
        // records are kept. For example, if two of three records are Metrica, one record remains
        // and both checks run on that one alone.
        val filteredHistoricalReasons = historicalProcessExitReasons
            .filter { !it.processName.endsWith(":Metrica") }
            .take(2)
        val containsApplicationCrash = filteredHistoricalReasons.any { it.reason == ApplicationExitInfo.REASON_CRASH_NATIVE }
        val containsWebViewCrash = filteredHistoricalReasons.any {
            it.processName.startsWith("com.google.android.webview") &&
                (it.reason != ApplicationExitInfo.REASON_EXIT_SELF && it.reason != ApplicationExitInfo.REASON_OTHER)
        }
        // Both a native crash and a WebView-process exit that is neither EXIT_SELF nor OTHER must
        // appear among those kept records.
        return containsApplicationCrash && containsWebViewCrash
    }

    @WorkerThread
    fun doWork(dirName: String?): CoworkResult {
        // A null or empty name, a path that is not a directory, and an empty listing all return
        // Success without doing anything.
        if (TextUtils.isEmpty(dirName)) {
            return CoworkResult.Success
        }

        val file = File(dirName)
        if (!file.isDirectory) {
            return CoworkResult.Success
        }
        if (!file.exists()) {
            return CoworkResult.Success
        }
        val allFiles = file.listFiles()
        if (allFiles.isNullOrEmpty()) {
            return CoworkResult.Success
        }
        var newReports = false
        allFiles.forEach { eachFile ->
            val absolutePath = eachFile.absolutePath
            val ignoredFile = absolutePath.endsWith(SUFFIX_IGNORED)
            // One file without the suffix is enough to report. Suffixed files are still deleted
            // but never trigger an event by themselves.
            newReports = newReports || !ignoredFile
            // try to delete file
            val deleteSucceed = try {
                deleteDump(eachFile)
            } catch (securityException: SecurityException) {
                Assert.fail(securityException)
                false
            }
            // Only unsuffixed files are renamed, so an already ignored dump that still cannot be
            // deleted never gains a second suffix. The result of renameTo is not checked.
            if (!deleteSucceed && !ignoredFile) {
                try {
                    eachFile.renameTo(File(eachFile.absolutePath + SUFFIX_IGNORED))
                } catch (securityException: SecurityException) {
                    Assert.fail(securityException)
                }
            }
        }
        if (newReports) {
            val crashEvent = when (appFeaturesHelper.terminationWebViewAnalyticsParams.isEnabled) {
                true -> {
                    collectWebViewCrashEvent()
                }
                false -> {
                    crashInfoCollector.collectNativeCrashInfo()
                }
            }

            // The event is collected synchronously on the worker thread. Only its processing is
            // deferred.
            GlobalScope.launch {
                delay(1_000)
                appCrashedEventsProcessor.process(crashEvent)
            }
        }
        return CoworkResult.Success
    }

    private fun deleteDump(dump: File) = dump.delete()
}
