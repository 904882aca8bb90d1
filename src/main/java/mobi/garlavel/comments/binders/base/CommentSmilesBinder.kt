package mobi.garlavel.comments.binders.base

import android.widget.ImageView
import android.widget.TextView
import mobi.garlavel.rest.content.Comment

/** The smile button of a comment and its smiles counter. */
interface CommentSmilesBinder {
    fun bind(smileView: ImageView, counter: TextView, comment: Comment)
}
