package mobi.garlavel.app.start.regular

import android.content.Context
import java.io.File
import mobi.garlavel.app.start.commons.MainProcessOnlyStartup

/**
 * Deletes the report files that MillennialMedia leaves in the application files folder
 */
class MMSDKReportCleanerStartup(private val context: Context) : MainProcessOnlyStartup(context) {

    override suspend fun execute() {
        // listFiles() returns null when the folder is missing, so nothing happens. Files inside
        // are deleted, but a non-empty subfolder's delete fails and it stays.
        File("${context.filesDir}/.com.millennialmedia/.reporting/").listFiles()?.forEach { it.delete() }
    }
}
