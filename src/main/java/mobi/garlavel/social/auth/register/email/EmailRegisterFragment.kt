package mobi.garlavel.social.auth.register.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthTab
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.email.EmailRegisterModule
import mobi.garlavel.social.auth.utils.AuthFormFragment
import mobi.garlavel.view.MultifunctionalEditText

/**
 * The sign-up page of the email sign-in screen: nick, email, password and the terms, submitted
 * with the screen's action.
 */
class EmailRegisterFragment : AuthFormFragment(), IEmailRegisterView, EmailAuthTab {

    @Inject
    lateinit var presenter: IEmailRegisterPresenter

    private var tab: EmailAuthAdapter.AuthTab? = null
    private var adapter: EmailAuthAdapter? = null
    private var submitEnabled = false
    private val screenSubscriptions = CompositeDisposable()

    private lateinit var nickEdit: MultifunctionalEditText
    private lateinit var emailEdit: MultifunctionalEditText
    private lateinit var passwordEdit: MultifunctionalEditText
    private lateinit var termsCheckbox: AppCompatCheckBox
    private lateinit var mailingCheckbox: AppCompatCheckBox

    override fun onAttach(context: android.content.Context) {
        AuthInjector.inject(this, "emailRegisterGraphFactory", EmailRegisterModule(this))
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_email_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nickEdit = view.findViewById(R.id.usernameLayout)
        emailEdit = view.findViewById(R.id.emailLayout)
        passwordEdit = view.findViewById(R.id.passwordLayout)
        termsCheckbox = view.findViewById(R.id.termsAcceptanceCheckBox)
        mailingCheckbox = view.findViewById(R.id.termsMailingCheckbox)
        progress = view.findViewById(R.id.registerProgress)
        errorText = view.findViewById(R.id.registerError)
        nickEdit.addTextWatcher(watcher { presenter.onNickChanged(it) })
        emailEdit.addTextWatcher(watcher { presenter.onEmailChanged(it) })
        passwordEdit.addTextWatcher(watcher { presenter.onPasswordChanged(it) })
        termsCheckbox.setOnCheckedChangeListener { _, checked -> presenter.onTermsAcceptedChanged(checked) }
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
        screenSubscriptions.add(adapter.actionsOf(tab).subscribe {
            if (submitEnabled) {
                presenter.register(mailingCheckbox.isChecked)
            }
        })
        screenSubscriptions.add(adapter.observeCurrentTab().filter { it == tab }.subscribe { adapter.setAuthState(tab, submitEnabled) })
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        submitEnabled = enabled
        tab?.let { adapter?.setAuthState(it, enabled) }
    }

    override fun showNickState(state: AuthErrorType) = showFieldState(nickEdit, state, R.string.sign_up_nickname_exists_error)

    override fun showEmailState(state: AuthErrorType) = showFieldState(emailEdit, state, R.string.sign_up_email_exists_error)

    override fun showPasswordState(state: AuthErrorType) = showFieldState(passwordEdit, state, 0)

    override fun onCaptchaResult(solved: Boolean) = presenter.onCaptchaResult(solved)

    override fun onDestroyView() {
        screenSubscriptions.clear()
        presenter.detach()
        super.onDestroyView()
    }
}
