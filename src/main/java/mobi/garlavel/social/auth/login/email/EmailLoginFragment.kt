package mobi.garlavel.social.auth.login.email

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import co.`milavia`.bricks.utils.dispose
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.captcha.presentation.activity.CaptchaActivity
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthTab
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.email.EmailLoginModule
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity

/**
 * The log-in page of the email sign-in screen: email and password, submitted with the screen's
 * action, and the way to a password reset.
 */
class EmailLoginFragment : Fragment(), IEmailLoginView, EmailAuthTab {

    @Inject
    lateinit var presenter: IEmailLoginPresenter

    private var tab: EmailAuthAdapter.AuthTab? = null
    private var adapter: EmailAuthAdapter? = null
    private var submitEnabled = false
    private val screenSubscriptions = CompositeDisposable()

    private lateinit var emailEdit: EditText
    private lateinit var passwordEdit: EditText
    private lateinit var progress: ProgressBar
    private lateinit var errorText: TextView

    override fun onAttach(context: android.content.Context) {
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
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                errorText.visibility = View.GONE
                presenter.onFieldsChanged(emailEdit.text.toString(), passwordEdit.text.toString())
            }
        }
        emailEdit.addTextChangedListener(watcher)
        passwordEdit.addTextChangedListener(watcher)
        view.findViewById<TextView>(R.id.resetPassword).setOnClickListener {
            startActivity(Intent(requireContext(), EmailPasswordResetActivity::class.java)
                .putExtra(EmailPasswordResetActivity.EMAIL_EXTRA, emailEdit.text.toString()))
        }
        presenter.onFieldsChanged(emailEdit.text.toString(), passwordEdit.text.toString())
        subscribeToScreen()
    }

    override fun bindAuthScreen(tab: EmailAuthAdapter.AuthTab, adapter: EmailAuthAdapter) {
        this.tab = tab
        this.adapter = adapter
        subscribeToScreen()
    }

    private fun subscribeToScreen() {
        val tab = tab ?: return
        val adapter = adapter ?: return
        if (view == null || screenSubscriptions.size() > 0) {
            return
        }
        screenSubscriptions.add(adapter.actionsOf(tab).subscribe { submit() })
        screenSubscriptions.add(adapter.observeCurrentTab().filter { it == tab }.subscribe { adapter.setAuthState(tab, submitEnabled) })
    }

    private fun submit() {
        if (submitEnabled) {
            presenter.login(emailEdit.text.toString(), passwordEdit.text.toString())
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled = enabled
        tab?.let { adapter?.setAuthState(it, enabled) }
    }

    override fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        progress.visibility = View.GONE
    }

    override fun showError(message: String) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    override fun startCaptcha(url: String) {
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(requireContext(), CaptchaActivity::class.java).putExtra("intent.url", url), CAPTCHA_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAPTCHA_REQUEST) {
            presenter.onCaptchaResult(resultCode == Activity.RESULT_OK)
        }
    }

    override fun onDestroyView() {
        screenSubscriptions.clear()
        presenter.detach()
        super.onDestroyView()
    }

    companion object {
        /** The request code of the captcha a login ran into (CaptchaActivity). */
        const val CAPTCHA_REQUEST = 376
    }
}
