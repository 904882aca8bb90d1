/*
 * Switches the input's hint with the replied comment. The create placeholder shows while no
 * comment is answered; otherwise the answer placeholder is built from the author's nick.
 */
package mobi.garlavel.comments.controllers

import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.comments.resources.CommentsResourceManager
import mobi.garlavel.comments.viewmodels.CommentsManager

/** The input's hint: a new comment's, or the reply's with the answered author's nick. */
class CommentHintController @Inject constructor(
    private val commentsManager: CommentsManager,
    private val commentsResourceManager: CommentsResourceManager
) : CommentInputPresenter() {

    override fun attachInput() {
        // The nick is null when the reply has no user, and answerPlaceholder receives that null.
        // observe removes this observer on detach.
        observe(commentsManager.viewModel.replyCommentLiveData, Observer { reply ->
            input.hint = if (reply == null) commentsResourceManager.commentCreatePlaceholder
            else commentsResourceManager.answerPlaceholder(reply.user?.nick)
        })
    }
}
