/*
 * Shows or hides the comment's attached meme thumb in a trending comment row, loading it with
 * Glide tied to the fragment's lifecycle; unbind cancels and clears that load when the row's
 * holder is reused.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments.impl

import android.view.View
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import mobi.garlavel.comments.utils.getApprovedAttachmentContent
import mobi.garlavel.gallery.items.elements.trandingcomments.TrendingCommentsExperimentBinder
import mobi.garlavel.gallery.items.elements.trandingcomments.ViewHolderItem
import mobi.garlavel.rest.content.Comment

/** Group B: the thumb of the meme attached to the comment beside it, when there is one. */
class ThumbTrendingCommentsExperimentBinder(private val fragment: Fragment) : TrendingCommentsExperimentBinder {

    override fun bind(holder: ViewHolderItem, comment: Comment) {
        val content = getApprovedAttachmentContent(comment)
        // With no approved attachment the whole thumb area is gone and nothing loads; otherwise it
        // shows and the thumb loads into it.
        holder.memeLayout.visibility = if (content == null) View.GONE else View.VISIBLE
        content?.let { Glide.with(fragment).load(it.getThumbUrl(true)).into(holder.meme) }
    }

    override fun unbind(holder: ViewHolderItem) {
        Glide.with(fragment).clear(holder.meme)
    }
}
