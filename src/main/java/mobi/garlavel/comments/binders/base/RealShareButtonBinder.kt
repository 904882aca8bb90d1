package mobi.garlavel.comments.binders.base

import android.view.View
import mobi.garlavel.rest.content.Comment

/** A comment that is published can be shared; a deleted or banned one can't. */
class RealShareButtonBinder : ShareButtonBinder {
    override fun bind(shareButton: View?, comment: Comment) {
        shareButton?.visibility = if (comment.isDeleted || comment.isBanned) View.GONE else View.VISIBLE
    }
}
