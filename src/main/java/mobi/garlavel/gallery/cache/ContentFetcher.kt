/*
 * Base for fetchers that send every download through IDownloadManager. Each download is keyed by a
 * per-content tag, so the fetch and the prefetch of one content can be cancelled or checked
 * separately. Subclasses supply both tags and call fetchResource with their own parse options for
 * the media, while prefetch is shared here.
 */
package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.nets.client.HttpCallOptions
import io.reactivex.Observable
import java.io.File
import mobi.garlavel.gallery.download.IFetcher
import mobi.garlavel.operation.download.DownloadInfo

/**
 * A fetcher on the download manager: each content has one fetch task and one prefetch task, under
 * the tags the subclass names. A prefetch only loads the file.
 */
abstract class ContentFetcher(
    private val downloadManager: IDownloadManager,
    private val bitmapDecoder: BitmapDecoder
) : IFetcher {

    abstract fun getDownloadTag(contentId: String): String

    abstract fun getPrefetchTag(contentId: String): String

    fun getBitmapDecoder(): BitmapDecoder = bitmapDecoder

    override fun prefetch(params: IFetcher.Params): Observable<DownloadResource<*>> {
        val info = DownloadInfo(params.contentId, params.contentLoadUrl, false)
        // The identity parser returns the downloaded File unchanged, and the prefetch tag keeps
        // this task apart from the media fetch.
        return downloadManager.download(info, HttpCallOptions<File>({ it }, null), getPrefetchTag(params.contentId))
    }

    /**
     * Cancelling by tag stops only that one task; the prefetch of the same content keeps running.
     */
    override fun cancelFetch(contentId: String) = downloadManager.cancel(getDownloadTag(contentId))

    override fun cancelPrefetch(contentId: String) = downloadManager.cancel(getPrefetchTag(contentId))

    /**
     * The task is tagged by info.contentId, so cancelFetch must be given that same id to reach it.
     */
    protected fun <T> fetchResource(info: DownloadInfo, options: HttpCallOptions<T>): Observable<DownloadResource<*>> =
        downloadManager.download(info, options, getDownloadTag(info.contentId))

    protected fun isTaskActive(tag: String): Boolean = downloadManager.isTaskActive(tag)
}
