package mobi.garlavel.gallery.cache

import co.`milavia`.bricks.nets.client.HttpCallOptions
import io.reactivex.Observable
import mobi.garlavel.operation.download.DownloadInfo

/**
 * Runs the media downloads, each under a tag: one task a tag, cancelled by its tag.
 */
interface IDownloadManager {

    fun <T> download(info: DownloadInfo, options: HttpCallOptions<T>, tag: String): Observable<DownloadResource<*>>

    fun cancel(tag: String)

    fun isTaskActive(tag: String): Boolean
}
