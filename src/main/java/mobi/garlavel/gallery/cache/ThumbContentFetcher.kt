/*
 * Fetches a thumbnail as a decoded bitmap by pairing a download request with bitmap-decoding call
 * options and passing both to the inherited fetchResource. Before it downloads, it checks whether
 * a prefetch task for the same content is still active and, if so, returns an error instead.
 * Download and prefetch tasks are told apart by tags, each made by prefixing the content id.
 */
package mobi.garlavel.gallery.cache

import android.graphics.Bitmap

import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import co.`milavia`.bricks.art.bitmap.BitmapLoadMeta
import co.`milavia`.bricks.nets.client.HttpCallOptions

import io.reactivex.Observable

import mobi.garlavel.gallery.download.IFetcher
import mobi.garlavel.operation.download.DownloadInfo

class ThumbContentFetcher(downloadManager: IDownloadManager, bitmapDecoder: BitmapDecoder) : ContentFetcher(downloadManager, bitmapDecoder) {

    companion object {
        const val PREFETCH_TAG_PREFIX = "prefetch_thumb_"
        const val DOWNLOAD_TAG_PREFIX = "download_thumb_"
    }

    override fun fetch(params: IFetcher.Params): Observable<DownloadResource<*>> {
        // A prefetch in flight for this id fails the call through the returned Observable with an
        // IllegalStateException, not a thrown one, so no second download of the same content
        // starts.
        if (isPrefetching(params.contentId)) {
            return Observable.error(IllegalStateException("current content is prefetched ${params.contentId}"))
        }

        val downloadInfo = DownloadInfo(params.contentId, params.contentLoadUrl, false)
        // Default bitmap load metadata is decoded with the decoder passed to the constructor.
        val options: HttpCallOptions<Bitmap> = HttpCallOptions.loadOptions(
            BitmapLoadMeta.defaults(),
            getBitmapDecoder()
        )
        return fetchResource(downloadInfo, options)
    }

    // True while a prefetch task for this content is still registered
    fun isPrefetching(contentId: String): Boolean {
        return isTaskActive(getPrefetchTag(contentId))
    }

    /**
     * For content id "abc" this gives "download_thumb_abc" and the prefetch tag
     * "prefetch_thumb_abc", so the two kinds of task never share a tag.
     */
    override fun getDownloadTag(contentId: String): String = DOWNLOAD_TAG_PREFIX + contentId

    override fun getPrefetchTag(contentId: String): String = PREFETCH_TAG_PREFIX + contentId
}
