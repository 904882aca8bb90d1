package mobi.garlavel.comments.controllers

import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.comments.viewmodels.CommentsManager

/** Focuses the input and opens the keyboard when a comment is answered or edited; closes it after. */
class CommentsInputFocusController @Inject constructor(
    private val keyboardController: KeyboardController,
    private val commentsManager: CommentsManager
) : CommentInputPresenter() {

    override fun attachInput() {
        addDisposable(commentsManager.keyboardRequests.observeOn(AndroidSchedulers.mainThread()).subscribe { open ->
            if (open) {
                input.requestFocus()
                keyboardController.showKeyboard(input)
            } else {
                input.clearFocus()
                keyboardController.hideKeyboard(input)
            }
        })
    }
}
