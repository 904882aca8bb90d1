/*
 * Walks the app's database files one at a time and runs VACUUM on each. A file that fails is
 * logged and skipped, and the work still reports success.
 */
package mobi.garlavel.jobs.work

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.work.WorkerParameters
import mobi.garlavel.util.workmanager.BaseWork
import timber.log.Timber

/**
 * Compacts the app's databases (SQLite VACUUM) while the app is in the background.
 */
class VacuumWork(context: Context, workerParams: WorkerParameters) : BaseWork(context, workerParams) {

    override fun performWork(params: WorkerParameters): Result {
        for (name in applicationContext.databaseList()) {
            // databaseList also lists SQLite's journal, WAL and shared-memory side files, which
            // are not databases to open.
            if (name.endsWith("-journal") || name.endsWith("-wal") || name.endsWith("-shm")) continue
            try {
                // use closes the connection after VACUUM, also when it throws.
                SQLiteDatabase.openDatabase(applicationContext.getDatabasePath(name).path, null, SQLiteDatabase.OPEN_READWRITE)
                    .use { it.execSQL("VACUUM") }
            } catch (e: RuntimeException) {
                Timber.tag("VacuumWork").w(e, "vacuum of %s failed", name)
            }
        }
        return Result.success()
    }
}
