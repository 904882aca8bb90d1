package mobi.garlavel.explore2.base

import mobi.garlavel.rest.content.Feed

/**
 * A response part that carries a feed of items: a compilation's list of content, users, tags ...
 */
interface FeedProvider<D> {
    val feed: Feed<D>
}
