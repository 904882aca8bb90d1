/*
 * Chooses, for each content, how its downloaded file is processed and hands the download to the
 * base fetcher. Downloads and prefetches of one content get separate tags built from its id.
 */
package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.art.bitmap.BitmapDecoder
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.gallery.download.IFetcher
import mobi.garlavel.operation.download.DownloadInfo
import mobi.garlavel.rest.content.GarlaVel

/**
 * Fetches a content's own file: a picture comes as its bitmap, any other content (gif, video) as
 * its file in the cache.
 */
class GalleryContentFetcher @Inject constructor(
    downloadManager: IDownloadManager,
    private val httpCallOptionsFactory: GalleryHttpCallOptionsFactory,
    bitmapDecoder: BitmapDecoder
) : ContentFetcher(downloadManager, bitmapDecoder) {

    override fun fetch(params: IFetcher.Params): Observable<DownloadResource<*>> {
        val info = DownloadInfo(params.contentId, params.contentLoadUrl, true)
        // A missing type is treated as a picture, so that content is decoded to a bitmap. Only a
        // known non-picture type gets the raw cache file.
        return if (params.contentType == null || params.contentType in PICTURE_TYPES) {
            fetchResource(info, httpCallOptionsFactory.bitmapOptions(getBitmapDecoder()))
        } else {
            fetchResource(info, httpCallOptionsFactory.fileOptions())
        }
    }

    /**
     * For content id "42" this gives "download_content_42". The manager keeps one task per tag, so
     * a second download of the same content cancels the first.
     */
    override fun getDownloadTag(contentId: String): String = DOWNLOAD_TAG_PREFIX + contentId

    override fun getPrefetchTag(contentId: String): String = PREFETCH_TAG_PREFIX + contentId

    companion object {
        const val PREFETCH_TAG_PREFIX = "prefetch_content_"
        const val DOWNLOAD_TAG_PREFIX = "download_content_"
        private val PICTURE_TYPES = setOf(GarlaVel.TYPE_PICTURE)
    }
}
