/*
 * Keeps a size-limited cache of media files spread over one or more cache directories, keyed by
 * file name, and evicts the least recently used files when the total grows past a limit. Each
 * entry reports its own size changes to a shared listener, which batches them for one second and
 * then evicts before adding the batch to the running total. Call init on a worker thread before
 * use so files left on disk are registered and their sizes counted. Names marked unremovable are
 * skipped by both eviction and clear.
 */
package mobi.garlavel.cache

import androidx.annotation.WorkerThread
import androidx.collection.ArraySet
import co.`milavia`.bricks.Assert
import io.reactivex.subjects.PublishSubject
import java.io.File
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.features.criterion.prefetch.PrefetchConfig

@Singleton
class MediaCacheManager @Inject constructor(private val mediaCacheSettingsProvider: MediaCacheSettingsProvider, private val cacheErrorsManager: CacheErrorsManager, private val contentSizeStorage: ContentSizeStorage, private val prefetchConfig: PrefetchConfig) {
    /**
     * Running byte total of all registered entries; it is changed through addSize and
     * subtractSize, and clear recomputes it from the entries that remain.
     */
    private var totalCachedSize: Long = 0
    private val cacheEntries: MutableMap<String, MediaCacheEntry> = ConcurrentHashMap()
    /**
     * File names that eviction and clear must leave in place, managed through addUnremovable and
     * removeUnremovable.
     */
    private val unremovableFileNames: ArraySet<String> = ArraySet<String>()
    /**
     * One listener instance is shared by every entry, so all size changes go into a single
     * one-second batch.
     */
    private val entryListener: MediaCacheEntry.MediaCacheListener = SizeChangeBuffer()

    /**
     * Batches sizes of changed cache items and evicts items if needed.
     */
    private inner class SizeChangeBuffer : MediaCacheEntry.MediaCacheListener {
        private val sizeSubject: PublishSubject<Long> = PublishSubject.create()
        override fun onSizeChanged(sizeChange: Long) {
            sizeSubject.onNext(sizeChange)
        }

        init {
            // Empty one-second windows are dropped so that freeSpace and addSize run only when
            // some entry actually changed size.
            sizeSubject.buffer(1, TimeUnit.SECONDS)
                .filter { list -> isNonEmptyBatch(list) }
                .subscribe { list -> onSizesBuffered(this@MediaCacheManager, list) }
        }

        private fun isNonEmptyBatch(list: List<Long>): Boolean {
            return list.size > 0
        }

        private fun onSizesBuffered(mediaCacheManager: MediaCacheManager, list: List<Long>) {
            val sum: Long = list.sum()
            // Evicts before adding so the pending growth counts as new data. Example: with a limit
            // of 200 MB, a total of 190 MB and a batch sum of 15 MB, 205 > 200, so LRU entries are
            // removed until the total plus 15 fits or nothing removable is left; only then is the
            // total raised by 15.
            mediaCacheManager.freeSpace(sum)
            mediaCacheManager.addSize(sum)
        }
    }

    /**
     * Starts at the default and is replaced only when updateFeatures is called.
     */
    private var maxCacheSize: Long = DEFAULT_CACHE_SIZE

    /**
     * Creates MediaCacheEntry and attaches the size listener to it
     */
    private fun createEntry(file: File): MediaCacheEntry {
        // Each new entry is attached to the shared size listener, so its growth reaches the
        // eviction logic without the caller doing anything.
        val entry = MediaCacheEntry(file, contentSizeStorage, cacheErrorsManager)
        entry.addMediaCacheListener(entryListener)
        return entry
    }

    private fun createEntryForFileName(fileName: String): MediaCacheEntry {
        val dir: File = pickCacheDirectory()
        return createEntry(File(dir, fileName))
    }

    @WorkerThread
    private fun removeEntry(fileName: String) {
        // Listeners are detached first, so the entry stops reporting into the size batch, and then
        // its size is taken off the total. blockingGet waits until the file deletion finishes,
        // which is why this method must run off the main thread.
        cacheEntries.remove(fileName)
            ?.also {
                it.clearMediaCacheListeners()
                subtractSize(it.getDownloadedSize())
                it.deleteCache().blockingGet()
            }
    }

    private fun pickCacheDirectory(): File {
        // Each new file goes to a randomly chosen configured directory. Kotlin's random() throws
        // if the collection is empty.
        val dir: File = mediaCacheSettingsProvider.getCacheDirectories().random()

        if (!dir.exists() || !dir.isDirectory) {
            val isDirectoryCreated: Boolean = dir.mkdirs()
            Assert.assertTrue("file is not created", isDirectoryCreated)
        }
        return dir
    }

    /**
     * Returns the unremovable-filtered entry with the oldest last-used date, or null when every
     * entry is protected or the map is empty.
     */
    private fun findLeastRecentlyUsedEntry(): MediaCacheEntry? {
        val entries: MutableMap<String, MediaCacheEntry> = LinkedHashMap()

        for ((key, value) in cacheEntries) {
            if (!unremovableFileNames.contains(key)) {
                entries[key] = value
            }
        }
        return entries.values.minByOrNull { it.getLastRecentUsedDate() }
    }

    private fun hasRemovableEntries(): Boolean {
        if (cacheEntries.isEmpty()) {
            return false
        }
        return cacheEntries.any { !unremovableFileNames.contains(it.key) }
    }

    /**
     * Removes the entries that are less recently used, until there is enough space in cache
     */
    private fun freeSpace(newFileSize: Long) {
        // The loop ends once the total plus newFileSize fits under maxCacheSize, or when no
        // removable entry is left. Protected entries can therefore keep the total above the limit.
        while (needsEviction(newFileSize)) {
            val leastRecentlyUsed = findLeastRecentlyUsedEntry()
            val fileName = leastRecentlyUsed?.getCacheFile()?.name
            if (fileName != null) {
                removeEntry(fileName)
            }
        }
    }

    /**
     * Registers on-disk files whose names contentSizeStorage still knows, counts their sizes, and
     * deletes unknown files and any subdirectories.
     */
    private fun scanCacheDirectories() {
        val validFileNames: List<String> = contentSizeStorage.fetchStoredFileNames()
        val dirs: Collection<File> = mediaCacheSettingsProvider.getCacheDirectories()
        val fileNamesToDelete: MutableList<String> = ArrayList()

        for (dir in dirs) {
            if (dir.exists() && dir.isDirectory) {
                for (file in dir.listFiles()!!) {
                    if (file.isDirectory) {
                        Assert.fail("Cache must not contain folders")
                        file.delete()
                    } else {
                        val fileName = file.name

                        if (validFileNames.contains(fileName)) {
                            val entry = createEntry(file)
                            cacheEntries[fileName] = entry
                            addSize(entry.getDownloadedSize())
                            fileNamesToDelete.add(fileName)
                            // if file not found in db, remove it
                        } else {
                            file.delete()
                        }
                    }
                }
            }
        }
        // Despite its name, fileNamesToDelete holds the kept, valid names, and those are what is
        // passed to deleteOther.
        contentSizeStorage.deleteOther(fileNamesToDelete)
    }

    @WorkerThread
    fun clear() {
        // Entries are copied out first, so removal does not happen while cacheEntries is being
        // iterated.
        val entriesToRemove: MutableMap<String, MediaCacheEntry> = LinkedHashMap()

        for ((key, value) in cacheEntries) {
            if (!unremovableFileNames.contains(key)) {
                entriesToRemove[key] = value
            }
        }

        for ((key, value) in entriesToRemove) {
            value.clearMediaCacheListeners()
            value.deleteCache().blockingGet()
            cacheEntries.remove(key)
        }
        // The total is rebuilt from the surviving protected entries instead of subtracting each
        // removed size.
        totalCachedSize = sumDownloadedSize(cacheEntries.values)
    }

    /**
     * A new entry is registered without adding any size; its bytes reach the total later through
     * the listener as it grows.
     */
    fun getOrCreateMediaCache(fileName: String): MediaCacheEntry {
        var mediaCache: MediaCacheEntry? = cacheEntries[fileName]

        if (mediaCache == null) {
            mediaCache = createEntryForFileName(fileName)
            cacheEntries[fileName] = mediaCache
        }
        return mediaCache
    }

    @Synchronized
    private fun subtractSize(value: Long) {
        totalCachedSize -= value
    }

    private fun sumDownloadedSize(myList: Collection<MediaCacheEntry>): Long {
        return myList.fold(initial = 0L) { acc, entry -> acc + entry.getDownloadedSize() }
    }

    @Synchronized
    private fun addSize(value: Long) {
        totalCachedSize += value
    }

    private fun needsEviction(sizeCache: Long): Boolean {
        return totalCachedSize + sizeCache > maxCacheSize && hasRemovableEntries()
    }

    fun addUnremovable(filename: String) {
        unremovableFileNames.add(filename)
    }

    fun getMediaCache(fileName: String): MediaCacheEntry? {
        val result: MediaCacheEntry? = cacheEntries[fileName]
        // An entry whose file has disappeared from disk is reported as absent, although it stays
        // in the map.
        return if (result != null && result.getCacheFile()
                .exists()
        ) result else null
    }

    @WorkerThread
    fun init() {
        scanCacheDirectories()
    }

    fun removeUnremovable(filename: String) {
        unremovableFileNames.remove(filename)
    }

    fun updateFeatures() {
        maxCacheSize = prefetchConfig.maxCacheSize
    }

    companion object {
        /**
         * 200 MiB, which is 209,715,200 bytes.
         */
        private const val DEFAULT_CACHE_SIZE: Long = 200L * 1024L * 1024L
    }
}
