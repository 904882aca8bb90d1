/*
 * Pairs a layout string with a Value and satisfies FeedProvider by returning that Value's feed.
 */
package mobi.garlavel.explore2.dto

import mobi.garlavel.explore2.base.FeedProvider
import mobi.garlavel.rest.content.Feed

data class Data<D, T: FeedProvider<D>>(
        val layout: String,
        val value: Value<D, T>
): FeedProvider<D> {
    override val feed: Feed<D>
        get() = value.feed
}
