package mobi.garlavel.analytics.logs.storage

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject
import mobi.garlavel.data.orm.room.analytics.logs.StorageLogsInfoOrmRepository

/**
 * Measures the internal storage (its size and free space) and what the app's own folders take.
 * The last measure is stored: unless [observeStorageInfo] is asked to measure again, it gives that.
 */
class StorageInformationController @Inject constructor(
    private val context: Context,
    private val repository: StorageLogsInfoOrmRepository
) {

    fun observeStorageInfo(forceUpdate: Boolean): Observable<StorageInfo> = Observable.fromCallable {
        repository.get()?.takeUnless { forceUpdate } ?: measure().also(repository::save)
    }.subscribeOn(Schedulers.io())

    private fun measure(): StorageInfo {
        val files = context.filesDir
        val appFolder = files.parentFile ?: files
        return StorageInfo(files.totalSpace, files.usableSpace, sizeOf(appFolder))
    }

    private fun sizeOf(folder: File): Long = folder.walkTopDown().filter { it.isFile }.sumOf { it.length() }
}
