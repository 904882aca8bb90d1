/*
 * Reads the panel's tracking provider at each call, so a provider set later is picked up. Without
 * one, both the category and the "from" parameter fall back to "comments", and the value is null.
 */
package mobi.garlavel.comments

import javax.inject.Inject
import mobi.garlavel.gallery.TrackingValueProvider

/**
 * The comments' analytics parameters are those of the feed that shows them.
 */
class CommentsTrackingValueProvider @Inject constructor(private val fragment: NewCommentsFragment) : TrackingValueProvider {

    override fun getCategory(): String = fragment.trackingValueProvider?.category ?: CATEGORY

    override fun getValue(): String? = fragment.trackingValueProvider?.value

    override fun getFromParam(): String = fragment.trackingValueProvider?.fromParam ?: CATEGORY

    private companion object {
        const val CATEGORY = "comments"
    }
}
