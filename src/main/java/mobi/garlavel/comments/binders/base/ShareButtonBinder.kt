package mobi.garlavel.comments.binders.base

import android.view.View
import mobi.garlavel.rest.content.Comment

/** The share button of a comment row. */
interface ShareButtonBinder {
    fun bind(shareButton: View?, comment: Comment)
}
