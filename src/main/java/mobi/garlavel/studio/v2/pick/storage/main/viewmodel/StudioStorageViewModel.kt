package mobi.garlavel.studio.v2.pick.storage.main.viewmodel

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.studio.v2.pick.storage.filter.model.StorageFilter
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia

/** The studio's library: the device's pictures, GIFs and videos of the chosen filter, newest first. */
class StudioStorageViewModel(context: Context) : ViewModel() {

    private val contentResolver = context.applicationContext.contentResolver
    private val filter = BehaviorSubject.createDefault(StorageFilter.ALL)

    /** The index of the chosen filter. */
    val currentFilterChanges: Observable<Int> = filter.map { it.ordinal }

    /** The media of the chosen filter, read again each time it changes. */
    val storageContentChanges: Observable<List<StorageMedia>> =
        filter.observeOn(Schedulers.io()).map { loadMedia(it) }

    fun setFilter(filter: StorageFilter) = this.filter.onNext(filter)

    private fun loadMedia(filter: StorageFilter): List<StorageMedia> {
        val selection = when (filter) {
            StorageFilter.ALL -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?, ?)"
            StorageFilter.PICTURE -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? AND ${MediaStore.MediaColumns.MIME_TYPE} != ?"
            StorageFilter.VIDEO -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
            StorageFilter.GIF -> "${MediaStore.MediaColumns.MIME_TYPE} = ?"
        }
        val image = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString()
        val video = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
        val args = when (filter) {
            StorageFilter.ALL -> arrayOf(image, video)
            StorageFilter.PICTURE -> arrayOf(image, "image/gif")
            StorageFilter.VIDEO -> arrayOf(video)
            StorageFilter.GIF -> arrayOf("image/gif")
        }
        val collection = MediaStore.Files.getContentUri("external")
        val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION)
        val media = ArrayList<StorageMedia>()
        contentResolver.query(collection, projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val mimeType = cursor.getString(1) ?: continue
                media.add(StorageMedia(ContentUris.withAppendedId(collection, cursor.getLong(0)), mimeType, cursor.getLong(2)))
            }
        }
        return media
    }
}
