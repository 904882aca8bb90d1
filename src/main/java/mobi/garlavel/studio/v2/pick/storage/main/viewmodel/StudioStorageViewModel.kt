/*
 * Filter and folder sit in two BehaviorSubjects fed by setFilter and setFolder.
 * storageContentChanges combines them, so every change and every new subscription runs a fresh
 * MediaStore query on the io scheduler. Folders come from one separate query, grouped in memory
 * and read again on each subscription. Both queries read the external Files collection, limited to
 * the image and video media types.
 */
package mobi.garlavel.studio.v2.pick.storage.main.viewmodel

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import mobi.garlavel.studio.v2.pick.storage.filter.model.StorageFilter
import mobi.garlavel.studio.v2.pick.storage.folders.model.StorageFolder
import mobi.garlavel.studio.v2.pick.storage.main.model.StorageMedia

/**
 * The studio's library: the device's pictures, GIFs and videos of the chosen filter and folder
 * (all folders at first), newest first; and the folders that hold them.
 */
class StudioStorageViewModel(context: Context) : ViewModel() {

    private val contentResolver = context.applicationContext.contentResolver
    private val filter = BehaviorSubject.createDefault(StorageFilter.ALL)
    /**
     * The pair is bucket id and name; ALL_FOLDERS with an empty name means no folder limit.
     */
    private val folder = BehaviorSubject.createDefault(ALL_FOLDERS to "")

    /** The index of the chosen filter. */
    val currentFilterChanges: Observable<Int> = filter.map { it.ordinal }

    /** The chosen folder's name ("" for all folders). */
    val currentFolderNameChanges: Observable<String> = folder.map { it.second }

    /** The media of the chosen filter and folder, read again each time either changes. */
    val storageContentChanges: Observable<List<StorageMedia>> =
        Observable.combineLatest(filter, folder) { filter, folder -> filter to folder.first }
            .observeOn(Schedulers.io())
            .map { (filter, folderId) -> loadMedia(filter, folderId) }

    /** The folders of the device's media, each with its newest item and count. */
    val foldersChanges: Observable<List<StorageFolder>> = Observable.fromCallable { loadFolders() }.subscribeOn(Schedulers.io())

    fun setFilter(filter: StorageFilter) = this.filter.onNext(filter)

    fun setFolder(folderId: Int, folderName: String) = folder.onNext(folderId to folderName)

    private val collection = MediaStore.Files.getContentUri("external")
    private val mediaSelection = "${MediaStore.Files.FileColumns.MEDIA_TYPE} IN (?, ?)"
    /**
     * Holds the image type at index 0 and the video type at index 1; loadMedia picks them by these
     * positions.
     */
    private val mediaArgs = arrayOf(
        MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
        MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
    )

    private fun loadMedia(filter: StorageFilter, folderId: Int): List<StorageMedia> {
        // For example, PICTURE gives "media_type = ? AND mime_type != ?" with the image type and
        // "image/gif", so GIFs never count as pictures; GIF selects by MIME type alone.
        var selection = when (filter) {
            StorageFilter.ALL -> mediaSelection
            StorageFilter.PICTURE -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ? AND ${MediaStore.MediaColumns.MIME_TYPE} != ?"
            StorageFilter.VIDEO -> "${MediaStore.Files.FileColumns.MEDIA_TYPE} = ?"
            StorageFilter.GIF -> "${MediaStore.MediaColumns.MIME_TYPE} = ?"
        }
        var args = when (filter) {
            StorageFilter.ALL -> mediaArgs
            StorageFilter.PICTURE -> arrayOf(mediaArgs[0], "image/gif")
            StorageFilter.VIDEO -> arrayOf(mediaArgs[1])
            StorageFilter.GIF -> arrayOf("image/gif")
        }
        if (folderId != ALL_FOLDERS) {
            selection += " AND ${MediaStore.MediaColumns.BUCKET_ID} = ?"
            // Array plus returns a new array, so mediaArgs itself is never extended. With VIDEO
            // and folder 42, the query becomes "media_type = ? AND bucket_id = ?" over the video
            // type and "42".
            args += folderId.toString()
        }
        // This column order fixes the indexes read below: 0 is id, 1 is MIME type, 2 is duration.
        val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.DURATION)
        val media = ArrayList<StorageMedia>()
        // A null cursor gives an empty list; rows come newest first by DATE_ADDED.
        contentResolver.query(collection, projection, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val mimeType = cursor.getString(1) ?: continue
                media.add(StorageMedia(ContentUris.withAppendedId(collection, cursor.getLong(0)), mimeType, cursor.getLong(2)))
            }
        }
        return media
    }

    /**
     * Rows arrive newest first and the LinkedHashMap keeps first-seen order. So each folder's
     * first row is its newest and becomes its preview, and folders are ordered by their newest
     * item. For example, rows A in b1, B in b2 and C in b1 give b1 (preview A, 2 items), then b2
     * (preview B, 1 item).
     */
    private fun loadFolders(): List<StorageFolder> {
        val projection = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME)
        val folders = LinkedHashMap<Int, StorageFolder>()
        contentResolver.query(collection, projection, mediaSelection, mediaArgs, MediaStore.MediaColumns.DATE_ADDED + " DESC")?.use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getInt(1)
                val folder = folders[id]
                folders[id] = if (folder == null) {
                    StorageFolder(id, cursor.getString(2) ?: "", ContentUris.withAppendedId(collection, cursor.getLong(0)), 1)
                } else {
                    StorageFolder(id, folder.name, folder.previewContentUri, folder.contentCount + 1)
                }
            }
        }
        return folders.values.toList()
    }

    companion object {
        /**
         * Stands for all folders; when it is set, loadMedia adds no bucket condition.
         */
        const val ALL_FOLDERS = -1
    }
}
