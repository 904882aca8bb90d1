package feedloader

import loader.ContentLoader
import mobi.garlavel.rest.content.GarlaVelFeed
import mobi.garlavel.rest.retrofit.GarlaVelRestCallback

/**
 * A [ContentLoader] of a feed of contents: each gallery sends its feed's request in [loadFeed].
 */
abstract class FeedLoader<F>(fragment: F) : ContentLoader<GarlaVelFeed, F>(fragment) {

    abstract fun loadFeed(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<GarlaVelFeed, F>)

    final override fun load(prev: String?, next: String?, limit: Int, handler: GarlaVelRestCallback<GarlaVelFeed, F>) =
        loadFeed(prev, next, limit, handler)
}
