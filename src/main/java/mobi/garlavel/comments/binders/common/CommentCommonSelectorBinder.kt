/*
 * Shows a row's check box only in selection mode, and keeps its image and selected state in line
 * with the row's chosen flag. Everything is read from the holder params, and no state is kept.
 */
package mobi.garlavel.comments.binders.common

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.comments.holders.params.CommonCommentHolderParams

/** The check box of a row while comments are being chosen for deletion. */
class CommentCommonSelectorBinder @Inject constructor(private val context: Context) {
    fun bind(selector: ImageView, params: CommonCommentHolderParams) {
        selector.visibility = if (params.isSelectionMode) View.VISIBLE else View.GONE
        selector.isSelected = params.isSelected
        // A chosen row gets the check drawable and any other row gets the round border, so the
        // image always matches isSelected.
        selector.setImageDrawable(AppCompatResources.getDrawable(context,
                if (params.isSelected) R.drawable.ic_check else R.drawable.white_40_round_border))
    }
}
