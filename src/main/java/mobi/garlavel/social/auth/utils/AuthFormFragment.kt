package mobi.garlavel.social.auth.utils

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import mobi.garlavel.R
import mobi.garlavel.captcha.presentation.activity.CaptchaActivity
import mobi.garlavel.view.MultifunctionalEditText

/**
 * A sign-in form page (the email log-in and sign-up, a network user's registration): its progress,
 * its error line, the states of its checked fields, and the captcha a request ran into.
 */
abstract class AuthFormFragment : Fragment() {

    protected lateinit var progress: ProgressBar
    protected lateinit var errorText: TextView

    /** The captcha that startCaptcha opened was solved (or not). */
    protected abstract fun onCaptchaResult(solved: Boolean)

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    fun showError(message: String) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    fun startCaptcha(url: String) {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(requireContext(), CaptchaActivity::class.java).putExtra("intent.url", url), CAPTCHA_REQUEST)
    }

    /** A field's watcher: a change hides the error line and hands the text on. */
    protected fun watcher(onChanged: (String) -> Unit): TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            errorText.visibility = View.GONE
            onChanged(s?.toString().orEmpty())
        }
    }

    /** Shows a checked field's state; busyRes is the message of a value that is taken. */
    protected fun showFieldState(field: MultifunctionalEditText, state: AuthErrorType, busyRes: Int) {
        when (state) {
            AuthErrorType.NONE -> {
                field.setState(MultifunctionalEditText.State.SUCCESS)
                field.setMessageText("")
            }
            AuthErrorType.REMOTE_CHECK -> field.setState(MultifunctionalEditText.State.LOADING)
            AuthErrorType.BUSY -> {
                field.setState(MultifunctionalEditText.State.ERROR)
                field.setMessageText(busyRes)
            }
            AuthErrorType.EMPTY -> field.setState(MultifunctionalEditText.State.MESSAGE)
            else -> {
                field.setState(MultifunctionalEditText.State.ERROR)
                field.setMessageText(R.string.sign_up_field_invalid_error)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        @Suppress("DEPRECATION")
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAPTCHA_REQUEST) {
            onCaptchaResult(resultCode == Activity.RESULT_OK)
        }
    }

    companion object {
        /** The request code of the captcha a request ran into (CaptchaActivity). */
        const val CAPTCHA_REQUEST = 376
    }
}
