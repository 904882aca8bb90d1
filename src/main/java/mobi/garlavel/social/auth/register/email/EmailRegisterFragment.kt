package mobi.garlavel.social.auth.register.email

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.captcha.presentation.activity.CaptchaActivity
import mobi.garlavel.social.auth.email.EmailAuthAdapter
import mobi.garlavel.social.auth.email.EmailAuthTab
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.email.EmailRegisterModule
import mobi.garlavel.view.MultifunctionalEditText

/**
 * The sign-up page of the email sign-in screen: nick, email, password and the terms, submitted
 * with the screen's action.
 */
class EmailRegisterFragment : Fragment(), IEmailRegisterView, EmailAuthTab {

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
    private lateinit var progress: ProgressBar
    private lateinit var errorText: TextView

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

    private fun watcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            errorText.visibility = View.GONE
            onChanged(s?.toString().orEmpty())
        }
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

    override fun showNickState(state: AuthErrorType) = show(nickEdit, state, R.string.sign_up_nickname_exists_error)

    override fun showEmailState(state: AuthErrorType) = show(emailEdit, state, R.string.sign_up_email_exists_error)

    override fun showPasswordState(state: AuthErrorType) = show(passwordEdit, state, 0)

    private fun show(field: MultifunctionalEditText, state: AuthErrorType, busyRes: Int) {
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
        const val CAPTCHA_REQUEST = 376
    }
}
