package mobi.garlavel.comments.controllers

import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.KeyboardController
import mobi.garlavel.R
import mobi.garlavel.ads.double_native.DoubleNativeBannerAnimationConfig
import mobi.garlavel.comments.viewmodels.CommentsManager
import mobi.garlavel.social.auth.AuthScreenManager
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * The send button: sends what was written as a new comment, a reply or an edit, and clears the
 * input; a user without an account is asked to sign in first.
 */
class CommentSendingController @Inject constructor(
    private val fragment: Fragment,
    private val commentsManager: CommentsManager,
    private val keyboardController: KeyboardController,
    private val authScreenManager: AuthScreenManager,
    private val authSessionManager: AuthSessionManager,
    private val doubleNativeBannerAnimationConfig: DoubleNativeBannerAnimationConfig
) : CommentInputPresenter() {

    override fun attachInput() {
        viewHolder.view.findViewById<android.view.View>(R.id.commentSendButton).setOnClickListener { send() }
    }

    fun send() {
        if (!authSessionManager.isUserLoggedIn) {
            authScreenManager.openAuthScreen(fragment, "comment", AUTH_REQUEST_CODE)
            return
        }
        if (commentsManager.send(input.text.toString())) {
            input.setText("")
            keyboardController.hideKeyboard(input)
        }
    }

    companion object {
        const val AUTH_REQUEST_CODE = 4021
    }
}
