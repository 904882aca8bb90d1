/*
 * Shows whether the user smiled a comment and its net score. The button and counter share one
 * colour: the active one when is_smiled is true, the plain tint otherwise.
 */
package mobi.garlavel.comments.binders.base

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.gallery.smile.SmileResourcesProvider
import mobi.garlavel.rest.content.Comment
import mobi.garlavel.util.GarlaVelUtils

/** The smile button, lit when the user smiled the comment, and the comment's smiles less its unsmiles. */
class CommentBaseSmilesBinder @Inject constructor(
    private val context: Context,
    private val commentsResourceManager: CommentsResourceManager,
    private val smileResourcesProvider: SmileResourcesProvider
) : CommentSmilesBinder {

    override fun bind(smileView: ImageView, counter: TextView, comment: Comment) {
        val color = if (comment.is_smiled) commentsResourceManager.activeSmileColor else commentsResourceManager.tintSmileColor
        smileView.setColorFilter(color)
        // Net score, e.g. 10 smiles and 3 unsmiles give 7, while 2 and 5 give -3.
        val smiles = comment.num.smiles - comment.num.unsmiles
        // A zero score shows an empty counter. A negative one is shortened by its absolute value
        // and given a minus sign, so -3 becomes "-" plus the short form of 3.
        counter.text = when {
            smiles == 0 -> ""
            smiles < 0 -> "-" + GarlaVelUtils.positiveNumberShortyConvert(-smiles)
            else -> GarlaVelUtils.positiveNumberShortyConvert(smiles)
        }
        counter.setTextColor(color)
    }
}
