package loader

import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

/**
 * What a new gallery's pager loads its contents with, page by page (the older pager's
 * GalleryRequester's place): [load] asks for the page before [prev] or after [next] cursor, or the
 * first page when neither is given, and hands the answer to the handler for [fragment].
 *
 * @param D what one page of the answer is
 * @param F the gallery that asks
 */
abstract class ContentLoader<D, F>(protected val fragment: F) {

    abstract fun load(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<D, F>)
}
