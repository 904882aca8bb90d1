/*
 * The email log-in page injects its presenter on attach and feeds every edit of either field to
 * the presenter, so the submit state tracks the current input. It passes the page's submit and
 * captcha result straight through to the presenter. The progress and error views it finds are
 * fields of the page base class and are set here before subscribeToScreen runs.
 */
package mobi.garlavel.social.auth.login.email

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import co.`milavia`.bricks.utils.dispose
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.social.auth.email.EmailAuthPageFragment
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.email.EmailLoginModule
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity

/**
 * The log-in page of the email sign-in screen: email and password, submitted with the screen's
 * action, and the way to a password reset.
 */
class EmailLoginFragment : EmailAuthPageFragment(), IEmailLoginView {

    @Inject
    lateinit var presenter: IEmailLoginPresenter

    /**
     * Bound in onViewCreated; reading either field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emailEdit: EditText
    private lateinit var passwordEdit: EditText

    override fun onAttach(context: android.content.Context) {
        // The graph is looked up under "emailLoginGraphFactory" and receives this fragment as its
        // view; injection happens before super.onAttach.
        AuthInjector.inject(this, "emailLoginGraphFactory", EmailLoginModule(this))
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_email_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        emailEdit = view.findViewById(R.id.emailEdit)
        passwordEdit = view.findViewById(R.id.passwordEdit)
        progress = view.findViewById(R.id.loginProgress)
        errorText = view.findViewById(R.id.loginError)
        // One watcher serves both fields, so the presenter always checks the pair: an edit to
        // either field sends the current email and password together.
        val watcher = watcher { presenter.onFieldsChanged(emailEdit.text.toString(), passwordEdit.text.toString()) }
        emailEdit.addTextChangedListener(watcher)
        passwordEdit.addTextChangedListener(watcher)
        view.findViewById<TextView>(R.id.resetPassword).setOnClickListener {
            // Passes the email typed so far to the reset screen; an empty field sends an empty
            // string.
            startActivity(Intent(requireContext(), EmailPasswordResetActivity::class.java)
                .putExtra(EmailPasswordResetActivity.EMAIL_EXTRA, emailEdit.text.toString()))
        }
        // Runs the check once with the current text, so the submit state is set before the user
        // types anything.
        presenter.onFieldsChanged(emailEdit.text.toString(), passwordEdit.text.toString())
        subscribeToScreen()
    }

    /**
     * Sends both fields exactly as typed; the email is trimmed only later, in the interactor.
     */
    override fun submit() = presenter.login(emailEdit.text.toString(), passwordEdit.text.toString())

    override fun onCaptchaResult(solved: Boolean) = presenter.onCaptchaResult(solved)

    override fun onDestroyView() {
        // Disposes the running login before the base class tears the view down, so a late result
        // cannot reach views that are gone.
        presenter.detach()
        super.onDestroyView()
    }
}
