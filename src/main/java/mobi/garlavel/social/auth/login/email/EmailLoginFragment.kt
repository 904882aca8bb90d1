package mobi.garlavel.social.auth.login.email

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import co.`milavia`.bricks.utils.dispose
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthTab
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.email.EmailLoginModule
import mobi.garlavel.social.auth.login.email.reset.EmailPasswordResetActivity
import mobi.garlavel.social.auth.utils.AuthFormFragment

/**
 * The log-in page of the email sign-in screen: email and password, submitted with the screen's
 * action, and the way to a password reset.
 */
class EmailLoginFragment : AuthFormFragment(), IEmailLoginView, EmailAuthTab {

    @Inject
    lateinit var presenter: IEmailLoginPresenter

    private var tab: EmailAuthAdapter.AuthTab? = null
    private var adapter: EmailAuthAdapter? = null
    private var submitEnabled = false
    private val screenSubscriptions = CompositeDisposable()

    private lateinit var emailEdit: EditText
    private lateinit var passwordEdit: EditText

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
        val watcher = watcher { presenter.onFieldsChanged(emailEdit.text.toString(), passwordEdit.text.toString()) }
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

    override fun onCaptchaResult(solved: Boolean) = presenter.onCaptchaResult(solved)

    override fun onDestroyView() {
        screenSubscriptions.clear()
        presenter.detach()
        super.onDestroyView()
    }
}
