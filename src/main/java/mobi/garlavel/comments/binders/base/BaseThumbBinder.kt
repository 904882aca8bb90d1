/*
 * Loads the thumb of a comment's content into an ImageView with Glide, with the helper's
 * placeholder and decode size. unbind clears the request so a recycled view gets no late image.
 */
package mobi.garlavel.comments.binders.base

import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.comments.resources.ThumbResourceHelper
import mobi.garlavel.rest.content.GarlaVel

/** The thumb of the content a comment was written on. */
class BaseThumbBinder @Inject constructor(private val thumbResourceHelper: ThumbResourceHelper) {

    fun bind(thumb: ImageView, content: GarlaVel?) {
        // With null content the URL passed to Glide is null.
        Glide.with(thumb).load(content?.getThumbUrl(false))
            .placeholder(thumbResourceHelper.placeholderRes)
            .override(thumbResourceHelper.thumbSize)
            .into(thumb)
    }

    fun unbind(thumb: ImageView) {
        Glide.with(thumb).clear(thumb)
    }
}
