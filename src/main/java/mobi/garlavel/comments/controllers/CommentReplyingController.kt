/*
 * While attached, puts the replied author's nick in the header over the input and wires its cancel
 * button. The header is the same view CommentEditingController uses, so it is hidden only when
 * neither a reply nor an edit is active.
 */
package mobi.garlavel.comments.controllers

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.comments.viewmodels.CommentsManager

/** The header over the input while a comment is answered: whose comment, and a cancel button. */
class CommentReplyingController @Inject constructor(
    private val context: Context,
    private val commentsManager: CommentsManager,
    private val keyboardController: KeyboardController
) : CommentInputPresenter() {

    override fun attachInput() {
        val header = viewHolder.view.findViewById<View>(R.id.commentInputHeader)
        observe(commentsManager.viewModel.replyCommentLiveData, Observer { reply ->
            if (reply != null) {
                header.visibility = View.VISIBLE
                // A missing user gives an empty nick in the string rather than "null".
                header.findViewById<TextView>(R.id.commentInputHeaderText).text =
                    context.getString(R.string.comments_replying_to, reply.user?.nick.orEmpty())
            } else if (commentsManager.viewModel.editedComment == null) {
                header.visibility = View.GONE
            }
        })
        // Cancel hides the keyboard, empties the input and then lets CommentsManager end the reply
        // or edit. Emptying the input also reaches an attached CommentTextController's watcher,
        // which clears the mentions on empty text.
        header.findViewById<View>(R.id.commentInputCancel).setOnClickListener {
            keyboardController.hideKeyboard(input)
            input.setText("")
            commentsManager.cancelInput()
        }
    }
}
