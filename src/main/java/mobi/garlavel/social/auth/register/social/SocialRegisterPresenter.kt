/*
 * Drives a social sign-up form. Email and nick edits are first checked locally with AuthHelper and
 * then checked remotely for availability. Those results, together with terms acceptance, decide
 * whether submit is enabled. register prepares a session on the io scheduler, registers the
 * collected AuthInfo and hands the result to the register controller, while failures go through
 * RequestErrorConsumer into handleError. A lifecycle observer replays a registration deferred with
 * registerOnResume when the screen resumes, and it disposes all three subscriptions on destroy.
 * The validity and submit flags are cached, so the view is updated only when a value actually
 * changes.
 */
package mobi.garlavel.social.auth.register.social

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.auth.register.ISocialRegisterInteractor as SocialRegisterInteractor
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.util.AuthHelper as FieldValidator
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
import mobi.garlavel.rest.content.FieldAvailability
import co.`milavia`.bricks.utils.dispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.social.auth.AuthSessionManager
import mobi.garlavel.social.auth.register.GarlaVelRegisterController as RegisterController
import mobi.garlavel.social.auth.SessionHelper
import mobi.garlavel.social.auth.home.SocialAuthErrorManager

class SocialRegisterPresenter(
    private val socialRegisterView: ISocialRegisterView,
    private val socialRegisterInteractor: SocialRegisterInteractor,
    private val authSessionManager: AuthSessionManager,
    private var registerController: RegisterController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val socialAuthErrorManager: SocialAuthErrorManager,
    lifecycle: Lifecycle
) : ISocialRegisterPresenter {

    /**
     * Last value pushed to the view, kept so that restoreSubmitState can apply it again.
     */
    private var submitEnabled = false
    private var emailValid = false
    private var nickValid = false
    private var termsAccepted = false
    /**
     * Remembered so that a pending registration replayed on resume uses the choice passed to the
     * original register call.
     */
    private var mailingAccepted = false
    private var registerDisposable: Disposable? = null
    /**
     * Set by registerOnResume and cleared once registerIfPending has started the registration.
     */
    private var registrationPending = false
    private var nickDisposable: Disposable? = null
    private var emailDisposable: Disposable? = null
    /**
     * Starts with GOOGLE as the auth system until setAuthSystem replaces it. The email and nick
     * are stored on every change, whether or not they are valid.
     */
    private val authInfo = AuthInfo(AuthSystem.GOOGLE)

    init {
        // The net, REST and general handlers all feed handleError, while verification errors go
        // straight to the view's own consumer. This object is the error callback of the register
        // subscription.
        requestErrorConsumer.setNetErrorConsumer { handleError(RegisterError.netError()) }
        requestErrorConsumer.setRestErrorConsumer { handleError(RegisterError.fromRestError(it.errorDescription, it.error)) }
        requestErrorConsumer.setGeneralErrorConsumer { handleError(RegisterError.fromThrowable(it)) }
        requestErrorConsumer.setVerificationErrorConsumer(socialRegisterView.getVerificationErrorConsumer())
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // A register requested with registerOnResume runs here once the screen is back in
            // front.
            override fun onResume(owner: LifecycleOwner) {
                registerIfPending()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // Disposes all three subscriptions so that no callback reaches the view after
                // destroy, then unregisters the observer.
                registerDisposable.dispose()
                emailDisposable.dispose()
                nickDisposable.dispose()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    /**
     * Whether a registration may be started.
     */
    fun isRegistrationAllowed(): Boolean {
        return true
    }

    override fun onEmailChanged(email: String, showError: Boolean) {
        // A newer edit cancels the previous remote check, so a stale result cannot overwrite the
        // state of the current email.
        emailDisposable.dispose()
        val errorType = FieldValidator.checkMail(email)
        if (errorType === FieldValidator.AuthErrorType.NONE) {
            // Only locally valid emails are checked remotely. REMOTE_CHECK is shown regardless of
            // showError while the request runs.
            socialRegisterView.showEmailState(FieldValidator.AuthErrorType.REMOTE_CHECK)
            emailDisposable = socialRegisterInteractor
                .checkEmail(CheckMailFunction(), email)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    applyEmail(email, showError, FieldValidator.AuthErrorType.NONE)
                }) {
                    // Any failure of the check is turned into an AuthErrorType, and the email then
                    // counts as invalid unless that type is NONE.
                    val error = RegisterError.fromThrowable(it).errorType()
                    applyEmail(email, showError, error)
                }
        } else {
            // A locally invalid email skips the network and is stored with its local error type.
            applyEmail(email, showError, errorType)
        }
    }

    override fun registerOnResume() {
        registrationPending = true
    }

    private fun applyEmail(newEmail: String, showError: Boolean, errorType: FieldValidator.AuthErrorType) {
        // The value is stored even when invalid; submit stays disabled because validity is tracked
        // separately.
        authInfo.setEmail(newEmail)
        setEmailValid(errorType == FieldValidator.AuthErrorType.NONE)
        if (showError) {
            socialRegisterView.showEmailState(errorType)
        }
    }

    private fun applyNick(newNick: String, showError: Boolean, errorType: FieldValidator.AuthErrorType) {
        authInfo.setNick(newNick)
        setNickValid(errorType == FieldValidator.AuthErrorType.NONE)
        if (showError) {
            socialRegisterView.showNickState(errorType)
        }
    }

    private fun setSubmitEnabled(value: Boolean) {
        // Only a real change reaches the view, so repeated identical results do not call
        // setSubmitEnabled again.
        if (submitEnabled != value) {
            submitEnabled = value
            socialRegisterView.setSubmitEnabled(value)
        }
    }

    private fun setEmailValid(value: Boolean) {
        if (emailValid != value) {
            emailValid = value
            updateSubmitState()
        }
    }

    private fun setNickValid(value: Boolean) {
        if (nickValid != value) {
            nickValid = value
            updateSubmitState()
        }
    }

    private fun setTermsAccepted(value: Boolean) {
        if (termsAccepted != value) {
            termsAccepted = value
            updateSubmitState()
        }
    }

    private fun handleError(registerError: RegisterError) {
        // Each error goes to the view, then the register controller, then the error manager.
        socialRegisterView.showRegisterError(registerError)
        registerController.onRegisterError(registerError)
        socialAuthErrorManager.onError(registerError)
    }

    private fun updateSubmitState() {
        // Submit needs a valid email, a valid nick and accepted terms, and mailing consent is not
        // required. For example, a valid email and nick with terms unchecked give false.
        setSubmitEnabled(
            emailValid &&
                nickValid &&
                termsAccepted
        )
    }

    override fun onNickChanged(nick: String, showError: Boolean) {
        // Mirrors onEmailChanged for the nick: it cancels the older check, validates locally, then
        // asks the server only for a locally valid nick.
        nickDisposable.dispose()
        val errorType = FieldValidator.checkNick(nick)
        if (errorType === FieldValidator.AuthErrorType.NONE) {
            socialRegisterView.showNickState(FieldValidator.AuthErrorType.REMOTE_CHECK)
            nickDisposable = socialRegisterInteractor
                .checkNick(CheckNickFunction(), nick)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    applyNick(nick, showError, FieldValidator.AuthErrorType.NONE)
                }) {
                    val error: FieldValidator.AuthErrorType = RegisterError.fromThrowable(it)
                        .errorType()
                    applyNick(nick, showError, error)
                }
        } else {
            applyNick(nick, showError, errorType)
        }
    }

    override fun onTermsAcceptedChanged(isAccepted: Boolean, showError: Boolean) {
        setTermsAccepted(isAccepted)
        if (showError) {
            // Terms have no remote check, so the shown state is either NONE or INVALID, taken
            // straight from the checkbox.
            socialRegisterView.showTermsState(
                if (isAccepted) FieldValidator.AuthErrorType.NONE else FieldValidator.AuthErrorType.INVALID
            )
        }
    }

    override fun setAuthSystem(authSystem: AuthSystem) {
        authInfo.setAuthSystem(authSystem)
    }

    override fun restoreSubmitState() {
        // Pushes the cached flag to the view without changing it, so the view can be brought back
        // in line with the presenter.
        socialRegisterView.setSubmitEnabled(submitEnabled)
    }

    override fun cancelRegistration() {
        // Cancels only the registration request; email and nick checks keep running.
        registerDisposable.dispose()
    }

    override fun register(isMailingAccepted: Boolean) {
        if (!isRegistrationAllowed()) {
            return
        }
        // Any running registration is cancelled first, so only the newest request can report back.
        cancelRegistration()
        mailingAccepted = isMailingAccepted
        socialRegisterView.showProgress()
        // Session preparation runs on the io scheduler before the register call, and the result is
        // moved to the main thread. Errors go to requestErrorConsumer, which passes them to the
        // handlers set in init.
        registerDisposable = SessionHelper.prepareSession(authSessionManager, Schedulers.io())
            .flatMap {
                socialRegisterInteractor.register(
                    authInfo,
                    isMailingAccepted
                )
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                socialRegisterView.hideProgress()
                // The registration result from the interactor is handed to the controller once
                // progress is hidden.
                registerController.onRegistered(it)
            }, requestErrorConsumer)
    }

    private fun registerIfPending() {
        if (registrationPending && isRegistrationAllowed()) {
            register(mailingAccepted)
            // The flag is cleared after register is called, so each registerOnResume leads to one
            // replayed registration.
            registrationPending = false
        }
    }

    /**
     * Wraps the REST mail-availability request as a function value that is handed to the
     * interactor's checkEmail.
     */
    private class CheckMailFunction : Function1<String, Observable<FieldAvailability>> {
        override fun invoke(email: String): Observable<FieldAvailability> {
            return GarlaVelRestRequestRx.Users.checkMail(email)
        }
    }

    /**
     * Wraps the REST nick-availability request as a function value that is handed to the
     * interactor's checkNick.
     */
    private class CheckNickFunction : Function1<String, Observable<FieldAvailability>> {
        override fun invoke(nick: String): Observable<FieldAvailability> {
            return GarlaVelRestRequestRx.Users.checkNick(nick)
        }
    }
}
