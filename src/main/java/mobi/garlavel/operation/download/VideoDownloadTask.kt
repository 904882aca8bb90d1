/*
 * Downloads video into the cache so that partial files resume with an HTTP Range request and the
 * size a 206 response declares is checked against the cached bytes. By default only a preload
 * prefix is fetched. When a run starts with fewer cached bytes than the preload size and fetch is
 * off, copying stops once that size is passed.
 */
package mobi.garlavel.operation.download

import androidx.annotation.WorkerThread
import co.`milavia`.bricks.Assert
import co.`milavia`.bricks.extras.utils.InformationUnit
import co.`milavia`.bricks.utils.HttpResponseCode
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.util.crashlytics.CrashesTrackers
import okhttp3.Request

class VideoDownloadTask<Result>(appFeaturesHelper: GarlaVelAppFeaturesHelper) : MediaDownloadTask<Result>() {

    private var preloadMode = true
    /**
     * A value of -1 in settings means the default of 200 KB.
     */
    private val preloadSize = appFeaturesHelper.cacheParams.videoPreloadSize.let { if (it == -1L) defaultPreloadSize else it }

    @WorkerThread
    override fun buildRequest(builder: Request.Builder): Request {
        if (mediaCache.isCachePartiallyDownloaded) {
            // Example: 300 bytes cached gives "bytes=300-", so the server sends only the rest.
            val header = "bytes=" + mediaCache.downloadedSize + "-"
            CrashesTrackers.log("Created header=" + header + " cacheFile=" + mediaCache.cacheFile.name + " ")
            builder.addHeader("Range", header)
        }
        return super.buildRequest(builder)
    }

    override fun applyContentLength(code: Int, contentLength: Long) {
        // A final size of zero means it is still unknown; a 206 body of 700 bytes after 300 cached
        // ones gives 1000.
        if (mediaCache.finalSize == 0L) {
            mediaCache.finalSize = if (code == HttpResponseCode.PARTIAL_CONTENT.code) {
                // don't know final size but response have declared partial content
                contentLength + mediaCache.downloadedSize
            } else {
                contentLength
            }
        } else if (code == HttpResponseCode.PARTIAL_CONTENT.code) {
            // With the size already known, the cached bytes plus the 206 body must add up to it
            // exactly: 1000 - (300 + 700) = 0.
            val dif = mediaCache.finalSize - (mediaCache.downloadedSize + contentLength)
            Assert.assertTrue("Incorrect dif=" + dif + " file=" + mediaCache.cacheFile.name + " finalSize=" + mediaCache.finalSize + " downloadedSize=" + mediaCache.downloadedSize,
                    dif == 0L)
        }
    }

    override fun run() {
        // Decided once per run, from what is cached before the download starts.
        preloadMode = mediaCache.downloadedSize < preloadSize
        super.run()
    }

    override fun shouldContinue(downloadedSize: Long): Boolean {
        // Checked before each read of up to 64 KB, so at 192 KB cached with a 200 KB preload, one
        // more read may end up at up to 256 KB.
        return super.shouldContinue(downloadedSize) && (downloadedSize < preloadSize || !preloadMode || isFetchEnabled())
    }

    companion object {
        private val defaultPreloadSize = InformationUnit.KB.toBytes(200)
    }
}
