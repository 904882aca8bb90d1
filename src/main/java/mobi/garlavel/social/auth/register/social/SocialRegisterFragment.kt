package mobi.garlavel.social.auth.register.social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.Fragment
import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.captcha.presentation.activity.CaptchaActivity
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.social.SocialRegisterModule
import mobi.garlavel.view.MultifunctionalEditText

/**
 * The registration of a social network's user (FragmentSocialRegisterView, arguments "auth_system"
 * and "auth_user"): nick and email, offered from the network's account, and the terms.
 */
class SocialRegisterFragment : Fragment(), ISocialRegisterView {

    @Inject
    lateinit var presenter: ISocialRegisterPresenter

    private lateinit var nickEdit: MultifunctionalEditText
    private lateinit var emailEdit: MultifunctionalEditText
    private lateinit var termsCheckbox: AppCompatCheckBox
    private lateinit var mailingCheckbox: AppCompatCheckBox
    private lateinit var submit: Button
    private lateinit var progress: ProgressBar
    private lateinit var errorText: TextView

    override val authSystem: AuthSystem
        get() = requireArguments().getSerializable("auth_system") as AuthSystem

    override fun onAttach(context: android.content.Context) {
        AuthInjector.inject(this, "socialRegisterGraphFactory", SocialRegisterModule(this))
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_social_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        nickEdit = view.findViewById(R.id.usernameLayout)
        emailEdit = view.findViewById(R.id.emailLayout)
        termsCheckbox = view.findViewById(R.id.termsAcceptanceCheckBox)
        mailingCheckbox = view.findViewById(R.id.termsMailingCheckbox)
        submit = view.findViewById(R.id.socialRegisterSubmit)
        progress = view.findViewById(R.id.registerProgress)
        errorText = view.findViewById(R.id.registerError)
        presenter.setAuthSystem(authSystem)
        nickEdit.addTextWatcher(watcher { presenter.onNickChanged(it, true) })
        emailEdit.addTextWatcher(watcher { presenter.onEmailChanged(it, true) })
        termsCheckbox.setOnCheckedChangeListener { _, checked -> presenter.onTermsAcceptedChanged(checked, false) }
        submit.setOnClickListener { presenter.register(mailingCheckbox.isChecked) }
        if (savedInstanceState == null) {
            requireArguments().getParcelable<AuthUser>("auth_user")?.let { user ->
                user.nick?.let { nickEdit.setText(it) }
                user.email?.let { emailEdit.setText(it) }
            }
        }
        presenter.restoreSubmitState()
    }

    private fun watcher(onChanged: (String) -> Unit) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            errorText.visibility = View.GONE
            onChanged(s?.toString().orEmpty().trim())
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        submit.isEnabled = enabled
    }

    override fun showNickState(state: AuthErrorType) = show(nickEdit, state, R.string.sign_up_nickname_exists_error)

    override fun showEmailState(state: AuthErrorType) = show(emailEdit, state, R.string.sign_up_email_exists_error)

    override fun showTermsState(state: AuthErrorType) {
        termsCheckbox.error = if (state == AuthErrorType.NONE) null else getString(R.string.sign_up_field_invalid_error)
    }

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

    override fun showRegisterError(error: RegisterError) {
        hideProgress()
        errorText.text = error.errorMessage.ifEmpty { getString(R.string.error_webapps_general) }
        errorText.visibility = View.VISIBLE
    }

    override fun getVerificationErrorConsumer(): Consumer<String> = Consumer { url ->
        hideProgress()
        @Suppress("DEPRECATION")
        startActivityForResult(Intent(requireContext(), CaptchaActivity::class.java).putExtra("intent.url", url), CAPTCHA_REQUEST)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CAPTCHA_REQUEST && resultCode == Activity.RESULT_OK) {
            // The registration is sent again once the screen is back.
            presenter.registerOnResume()
        }
    }

    override fun onDestroyView() {
        presenter.cancelRegistration()
        super.onDestroyView()
    }

    private companion object {
        const val CAPTCHA_REQUEST = 377
    }
}
