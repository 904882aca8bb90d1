/*
 * Adds a TextWatcher to the input while attached. After each change it stores the text in the view
 * model, resets the mentions when the text is empty, and passes the text and cursor to
 * CommentMentionsController, which is attached and detached together with this controller.
 */
package mobi.garlavel.comments.controllers

import android.text.Editable
import android.text.TextWatcher
import javax.inject.Inject
import mobi.garlavel.comments.viewmodels.CommentsManager

/**
 * Keeps what is written in the comments' state, and lets the mentions follow the text.
 */
class CommentTextController @Inject constructor(
    private val commentMentionsController: CommentMentionsController,
    private val commentsManager: CommentsManager
) : CommentInputPresenter() {

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable) {
            val text = s.toString()
            commentsManager.viewModel.setText(text)
            // Empty text drops every kept mention, since no span can still point into it.
            if (text.isEmpty()) {
                commentsManager.viewModel.setMentions(ArrayList())
            }
            // The cursor is taken as selectionEnd, so when a range is selected its end is used.
            commentMentionsController.onTextChanged(text, input.selectionEnd)
        }
    }

    override fun attachInput() {
        commentMentionsController.attach(viewHolder.view)
        input.addTextChangedListener(watcher)
    }

    override fun detachInput() {
        // The watcher is removed before the mentions controller detaches, so no later change
        // reaches a detached controller.
        input.removeTextChangedListener(watcher)
        commentMentionsController.detach()
    }
}
