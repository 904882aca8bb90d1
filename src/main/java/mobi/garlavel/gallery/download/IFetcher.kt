package mobi.garlavel.gallery.download

import io.reactivex.Observable
import mobi.garlavel.gallery.cache.DownloadResource

/**
 * Loads a content's file into the media cache: fetch to use it (the resource carries the processed
 * file), prefetch to have it ready. A cancel stops the content's running task of that kind.
 */
interface IFetcher {

    class Params @JvmOverloads constructor(
        val contentId: String,
        val contentLoadUrl: String,
        val contentType: String? = null
    )

    fun fetch(params: Params): Observable<DownloadResource<*>>

    fun prefetch(params: Params): Observable<DownloadResource<*>>

    fun cancelFetch(contentId: String)

    fun cancelPrefetch(contentId: String)
}
