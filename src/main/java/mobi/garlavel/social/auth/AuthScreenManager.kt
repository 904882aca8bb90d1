package mobi.garlavel.social.auth

import android.content.Intent
import androidx.fragment.app.Fragment
import javax.inject.Inject
import mobi.garlavel.KeyboardController

/**
 * Opens the sign-in screen for an action that needs an account (writing a comment, attaching
 * content ...); the caller hears the result under its request code.
 */
class AuthScreenManager @Inject constructor(private val keyboardController: KeyboardController) {

    fun openAuthScreen(fragment: Fragment, reason: String, requestCode: Int) {
        fragment.view?.let { keyboardController.hideKeyboard(it) }
        val intent = Intent().setClassName(fragment.requireContext(), AUTH_ACTIVITY)
            .putExtra(AUTH_REASON_EXTRA, reason)
        fragment.startActivityForResult(intent, requestCode)
    }

    private companion object {
        /** The sign-in screen, started by its name as the manifest declares it. */
        const val AUTH_ACTIVITY = "mobi.garlavel.social.auth.AuthActivity"
        const val AUTH_REASON_EXTRA = "auth.reason"
    }
}
