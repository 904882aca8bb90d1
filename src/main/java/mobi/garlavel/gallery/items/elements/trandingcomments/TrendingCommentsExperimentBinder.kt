package mobi.garlavel.gallery.items.elements.trandingcomments

import mobi.garlavel.rest.content.Comment

/**
 * What the trending comments experiment changes in a comment's row: the meme beside it.
 */
interface TrendingCommentsExperimentBinder {

    fun bind(holder: ViewHolderItem, comment: Comment)

    fun unbind(holder: ViewHolderItem)
}
