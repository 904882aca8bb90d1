package mobi.garlavel.comments

import android.view.View
import androidx.lifecycle.Observer
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.comments.controllers.CommentInputPresenter
import mobi.garlavel.comments.viewmodels.CommentsManager

/**
 * While a comment is answered or edited the list is faded behind a click interceptor (attached
 * to the comments' root view); a tap on it gives the answer up.
 */
class CommentsFadingController @Inject constructor(
    private val commentsManager: CommentsManager,
    private val keyboardController: KeyboardController
) : CommentInputPresenter() {

    override fun attachInput() {
        val interceptor = viewHolder.view.findViewById<View>(R.id.clickInterceptor)
        val update = {
            val active = commentsManager.viewModel.replyComment != null || commentsManager.viewModel.editedComment != null
            interceptor.visibility = if (active) View.VISIBLE else View.GONE
        }
        observe(commentsManager.viewModel.replyCommentLiveData, Observer { update() })
        observe(commentsManager.viewModel.editedCommentLiveData, Observer { update() })
    }

    /** The user tapped the faded list: the answer or edit is given up. */
    fun onInterceptorClick() {
        keyboardController.hideKeyboard(viewHolder.view)
        commentsManager.cancelInput()
    }
}
