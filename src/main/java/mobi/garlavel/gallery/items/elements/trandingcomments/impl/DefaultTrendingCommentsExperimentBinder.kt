/*
 * The default experiment binder: every bind hides the meme layout, and unbind has nothing to undo.
 * The class is open so other binders can extend it.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments.impl

import android.view.View
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsExperimentBinder
import mobi.garlavel.gallery.items.elements.trandingcomments.ViewHolderItem
import mobi.garlavel.rest.content.Comment

/** The usual row: no meme beside the comment. */
open class DefaultTrendingCommentsExperimentBinder : TrendingCommentsExperimentBinder {

    override fun bind(holder: ViewHolderItem, comment: Comment) {
        // GONE rather than INVISIBLE, so the hidden layout takes no space in the row.
        holder.memeLayout.visibility = View.GONE
    }

    /**
     * Nothing to release, because bind only sets a visibility that the next bind sets again.
     */
    override fun unbind(holder: ViewHolderItem) = Unit
}
