/*
 * Shows how long ago a comment was written, abbreviated and in steps of no less than a minute. It
 * measures against the device clock at bind time, so the text changes only when the row is bound
 * again.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.text.format.DateUtils
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.rest.content.Comment

/** How long ago the comment was written. */
class CommentBaseTimeBinder @Inject constructor(private val context: Context) {
    fun bind(time: TextView, comment: Comment) {
        time.text = DateUtils.getRelativeTimeSpanString(
            comment.dateInMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
        )
    }
}
