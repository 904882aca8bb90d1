/*
 * Turns a list of comments into rows. Each new list is diffed against the old one, by id to match
 * rows and by equality to decide rebinding. On bind the comment binder fills a row, and on recycle
 * it clears it. A tap on a row is turned back into its comment before it reaches onItemClicked.
 */
package mobi.garlavel.gallery.items.elements.trandingcomments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import mobi.garlavel.R
import mobi.garlavel.rest.content.Comment

/**
 * The rows of the trending comments element; a tap hands the comment to [onItemClicked].
 */
class TrendingCommentsAdapter(
    private val commentBinder: TrendingCommentsCommentBinder,
    private val onItemClicked: (Comment) -> Unit
) : ListAdapter<Comment, ViewHolderItem>(DIFF) {

    /**
     * Every row uses the same trending-comment layout; viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderItem {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_element_trending_comment, parent, false)
        // The holder reports its adapter position; NO_POSITION (-1) is dropped rather than passed
        // to getItem, which would fail for it.
        return ViewHolderItem({ position ->
            if (position != RecyclerView.NO_POSITION) onItemClicked(getItem(position))
        }, view)
    }

    /**
     * All row filling is left to the comment binder, so what a row shows is decided there.
     */
    override fun onBindViewHolder(holder: ViewHolderItem, position: Int) {
        commentBinder.bind(holder, getItem(position))
    }

    /**
     * Unbinds before handing the holder back to the pool, so the next comment bound to it starts
     * from a cleared avatar and experiment state.
     */
    override fun onViewRecycled(holder: ViewHolderItem) {
        commentBinder.unbind(holder)
        // Called after unbind so the base class sees a holder that has already been cleared.
        super.onViewRecycled(holder)
    }

    private companion object {
        /**
         * Shared by every adapter instance, since it is kept in the companion object.
         */
        val DIFF = object : DiffUtil.ItemCallback<Comment>() {
            // A matching id means the same comment, so the row is kept and at most rebound instead
            // of being removed and inserted.
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment) = oldItem.id == newItem.id

            // Kotlin's == calls equals, so whether a changed count rebinds the row depends on how
            // Comment defines equality.
            override fun areContentsTheSame(oldItem: Comment, newItem: Comment) = oldItem == newItem
        }
    }
}
