/*
 * The network-user sign-up form, a view of the injected presenter. The nick and email fields are
 * passed on trimmed with each change, and so is the terms box. The submit button sends the
 * registration with the mailing choice, and the presenter answers through the ISocialRegisterView
 * methods. On a fresh start the fields are filled from the network's account. A solved captcha
 * asks the presenter to register again once the screen resumes, and leaving the view cancels the
 * registration.
 */
package mobi.garlavel.social.auth.register.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatCheckBox
import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import io.reactivex.functions.Consumer
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.social.auth.injection.AuthInjector
import mobi.garlavel.social.auth.injection.social.SocialRegisterModule
import mobi.garlavel.social.auth.utils.AuthFormFragment
import mobi.garlavel.view.MultifunctionalEditText

/**
 * The registration of a social network's user (FragmentSocialRegisterView, arguments "auth_system"
 * and "auth_user"): nick and email, offered from the network's account, and the terms.
 */
class SocialRegisterFragment : AuthFormFragment(), ISocialRegisterView {

    @Inject
    lateinit var presenter: ISocialRegisterPresenter

    private lateinit var nickEdit: MultifunctionalEditText
    private lateinit var emailEdit: MultifunctionalEditText
    private lateinit var termsCheckbox: AppCompatCheckBox
    private lateinit var mailingCheckbox: AppCompatCheckBox
    private lateinit var submit: Button

    /**
     * Read from the arguments on each access. A missing or wrongly typed "auth_system" makes the
     * cast throw, so the fragment must be created with it.
     */
    override val authSystem: AuthSystem
        get() = requireArguments().getSerializable("auth_system") as AuthSystem

    override fun onAttach(context: android.content.Context) {
        // The module gets this fragment, so the presenter it builds reports to this form.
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
        // progress and errorText belong to the base class and must be set before any watcher
        // fires, since each change hides errorText.
        progress = view.findViewById(R.id.registerProgress)
        errorText = view.findViewById(R.id.registerError)
        // The presenter learns the network before any field listener is set or the fields are
        // prefilled.
        presenter.setAuthSystem(authSystem)
        // Text is trimmed before the presenter sees it, so " nick " is checked as "nick"; these
        // changes pass showError as true.
        nickEdit.addTextWatcher(watcher { presenter.onNickChanged(it.trim(), true) })
        emailEdit.addTextWatcher(watcher { presenter.onEmailChanged(it.trim(), true) })
        // Unlike the fields, terms changes pass showError as false.
        termsCheckbox.setOnCheckedChangeListener { _, checked -> presenter.onTermsAcceptedChanged(checked, false) }
        submit.setOnClickListener { presenter.register(mailingCheckbox.isChecked) }
        // Prefilling only when there is no saved state keeps a recreated form's edits from being
        // overwritten by the account's values.
        if (savedInstanceState == null) {
            requireArguments().getParcelable<AuthUser>("auth_user")?.let { user ->
                user.nick?.let { nickEdit.setText(it) }
                user.email?.let { emailEdit.setText(it) }
            }
        }
        // Called last, after the listeners and any prefill, so the button ends with the
        // presenter's submit state.
        presenter.restoreSubmitState()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        submit.isEnabled = enabled
    }

    override fun showNickState(state: AuthErrorType) = showFieldState(nickEdit, state, R.string.sign_up_nickname_exists_error)

    override fun showEmailState(state: AuthErrorType) = showFieldState(emailEdit, state, R.string.sign_up_email_exists_error)

    override fun showTermsState(state: AuthErrorType) {
        // Every state except NONE shows the same general message on the checkbox; NONE clears it.
        termsCheckbox.error = if (state == AuthErrorType.NONE) null else getString(R.string.sign_up_field_invalid_error)
    }

    override fun showRegisterError(error: RegisterError) {
        // The progress is hidden first. The error's message is shown, or the general text when
        // that message is empty.
        hideProgress()
        showError(error.errorMessage.ifEmpty { getString(R.string.error_webapps_general) })
    }

    /**
     * A verification demand hides the progress and opens the captcha, whose result comes back
     * through onCaptchaResult.
     */
    override fun getVerificationErrorConsumer(): Consumer<String> = Consumer { url ->
        hideProgress()
        startCaptcha(url)
    }

    override fun onCaptchaResult(solved: Boolean) {
        // An unsolved captcha does nothing, and the form stays as it is for another submit.
        if (solved) {
            // The registration is sent again once the screen is back.
            presenter.registerOnResume()
        }
    }

    override fun onDestroyView() {
        // Cancelled before super.onDestroyView, so no answer of the registration reaches views
        // being torn down.
        presenter.cancelRegistration()
        super.onDestroyView()
    }
}
