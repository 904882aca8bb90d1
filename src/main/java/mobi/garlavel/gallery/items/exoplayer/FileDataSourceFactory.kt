/*
 * Serves media cache files to ExoPlayer through FileDataSource. For each opened file it marks the
 * file's name unremovable in MediaCacheManager until the source is closed, so the cache keeps a
 * file while it is read.
 */
package mobi.garlavel.gallery.items.exoplayer

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.File
import mobi.garlavel.cache.MediaCacheManager

/**
 * Reads the media cache's files; while a file is open the cache may not evict it.
 */
class FileDataSourceFactory(private val mediaCacheManager: MediaCacheManager) : DataSource.Factory {

    /**
     * Each call makes a new source, and each source tracks at most the one file it has open.
     */
    override fun createDataSource(): DataSource = CacheFileDataSource(mediaCacheManager)

    private class CacheFileDataSource(private val mediaCacheManager: MediaCacheManager) : DataSource {

        private val fileDataSource = FileDataSource()
        private var openFileName: String? = null

        override fun addTransferListener(transferListener: TransferListener) {
            fileDataSource.addTransferListener(transferListener)
        }

        override fun open(dataSpec: DataSpec): Long {
            val fileName = File(dataSpec.uri.path ?: "").name
            // The name is marked and recorded before opening, so a close after a failed open still
            // unmarks it.
            mediaCacheManager.addUnremovable(fileName)
            openFileName = fileName
            return fileDataSource.open(dataSpec)
        }

        override fun read(buffer: ByteArray, offset: Int, length: Int): Int =
            fileDataSource.read(buffer, offset, length)

        override fun getUri(): Uri? = fileDataSource.uri

        override fun close() {
            try {
                fileDataSource.close()
            } finally {
                openFileName?.let { mediaCacheManager.removeUnremovable(it) }
                openFileName = null
            }
        }
    }
}
