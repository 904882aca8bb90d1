package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.nets.client.HttpCallOptions
import io.reactivex.Emitter
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.cache.MediaCacheEntry
import mobi.garlavel.http.OkHttpClientFactory
import mobi.garlavel.operation.download.DownloadInfo
import mobi.garlavel.operation.download.MediaDownloadTask
import mobi.garlavel.operation.download.VideoDownloadTask
import okhttp3.OkHttpClient

/**
 * Makes the task that downloads a content file into its cache entry over the content client: a
 * video task (which loads a video in ranges) for video files, a plain media task for the rest.
 */
@Singleton
class DownloadMediaTaskCreator @Inject constructor(
    private val okHttpClientFactory: OkHttpClientFactory,
    private val featuresHelper: GarlaVelAppFeaturesHelper
) {

    private val contentClient: OkHttpClient by lazy { okHttpClientFactory.contentClient() }

    fun <T> create(
        info: DownloadInfo,
        options: HttpCallOptions<T>,
        cacheEntry: MediaCacheEntry,
        emitter: Emitter<DownloadResource<*>>
    ): MediaDownloadTask<T> {
        val task: MediaDownloadTask<T> = if (isVideo(info.url)) VideoDownloadTask(featuresHelper) else MediaDownloadTask()
        return task.withUrl(info.url)
            .content(info.contentId)
            .fetch(info.isFetch)
            .loadCacheTarget(cacheEntry)
            .processOptions(options)
            .emitter(emitter)
            .httpClient(contentClient)
    }

    private fun isVideo(url: String): Boolean {
        val path = url.substringBefore('?').lowercase()
        return VIDEO_EXTENSIONS.any { path.endsWith(it) }
    }

    private companion object {
        val VIDEO_EXTENSIONS = listOf(".mp4", ".webm", ".m3u8", ".mov")
    }
}
