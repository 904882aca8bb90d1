/*
 * While attached, watches the edited comment and fills the input with its text under an editing
 * header. The header view is shared with CommentReplyingController, so each controller hides it
 * only when the other state is empty too.
 */
package mobi.garlavel.comments.controllers

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.comments.viewmodels.CommentsManager

/** Puts the edited comment's text in the input, under a header that tells the comment is edited. */
class CommentEditingController @Inject constructor(
    private val commentsManager: CommentsManager,
    private val keyboardController: KeyboardController
) : CommentInputPresenter() {

    override fun attachInput() {
        val header = viewHolder.view.findViewById<View>(R.id.commentInputHeader)
        observe(commentsManager.viewModel.editedCommentLiveData, Observer { edited ->
            if (edited != null) {
                header.visibility = View.VISIBLE
                header.findViewById<TextView>(R.id.commentInputHeaderText).setText(R.string.comments_editing)
                input.setText(edited.text)
                // Puts the cursor at the end of the loaded text; for example, after "hello" the
                // selection is 5.
                input.setSelection(input.text.length)
            } else if (commentsManager.viewModel.replyComment == null) {
                header.visibility = View.GONE
            }
        })
    }
}
