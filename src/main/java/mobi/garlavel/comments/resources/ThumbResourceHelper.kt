package mobi.garlavel.comments.resources

import android.content.Context
import javax.inject.Inject
import mobi.garlavel.R

/**
 * The size and placeholder of a content thumb shown beside a comment.
 */
class ThumbResourceHelper @Inject constructor(private val context: Context) {

    val thumbSize: Int get() = context.resources.getDimensionPixelSize(R.dimen.comments_thumb_size)

    val placeholderRes: Int get() = R.drawable.comments_thumb_placeholder
}
