/*
 * Holds the sign-up form's state in one AuthInfo plus four flags, and keeps the view's submit
 * enabled only while all four are true. For nick and email, each change starts a server check
 * whose disposable replaces the previous one, so only the latest text's answer counts. Register
 * failures reach the handlers set on the RequestErrorConsumer in init. One of them opens the
 * captcha, and a solved captcha repeats register with the remembered mailing choice. detach must
 * be called when the view goes away.
 */
package mobi.garlavel.social.auth.register.email

import android.app.Activity
import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.auth.util.AuthHelper.AuthErrorType
import co.`milavia`.bricks.utils.dispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.R
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.social.auth.register.GarlaVelRegisterController

/**
 * The email registration: nick and email are checked with the server as they are typed, the
 * password locally; with the terms accepted the account can be registered, and the register
 * controller hears it (the screen's AuthController then logs it in).
 */
class EmailRegisterPresenter(
    private val view: IEmailRegisterView,
    private val interactor: IEmailRegisterInteractor,
    private val controller: GarlaVelRegisterController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val activity: Activity,
    lifecycleObserverFactory: AuthLifecycleObserverFactory
) : IEmailRegisterPresenter {

    /**
     * The one AuthInfo that each field change writes into and register sends.
     */
    private val authInfo = AuthInfo(AuthSystem.EMAIL)
    private var nickValid = false
    private var emailValid = false
    private var passwordValid = false
    private var termsAccepted = false
    private var nickDisposable: Disposable? = null
    private var emailDisposable: Disposable? = null
    private var registerDisposable: Disposable? = null
    /**
     * The mailing choice of a registration that has not yet succeeded. It is set to null on
     * success, so a later captcha result starts nothing.
     */
    private var pendingMailing: Boolean? = null

    init {
        // Each error kind is turned into a RegisterError for handleError; a network error gets the
        // general connection message.
        requestErrorConsumer.setRestErrorConsumer { handleError(RegisterError.fromRestError(it.errorDescription, it.error)) }
        requestErrorConsumer.setNetErrorConsumer { handleError(RegisterError(RegisterError.NET_ERROR, activity.getString(R.string.error_connection_general))) }
        requestErrorConsumer.setGeneralErrorConsumer { handleError(RegisterError.fromThrowable(it)) }
        // A verification demand is not treated as a failure. The progress is hidden and the
        // captcha opens, and pendingMailing stays set for onCaptchaResult.
        requestErrorConsumer.setVerificationErrorConsumer { url ->
            view.hideProgress()
            view.startCaptcha(url)
        }
    }

    override fun onNickChanged(nick: String) {
        // The previous text's check is dropped first, so a slower answer for old text cannot mark
        // the new nick valid.
        nickDisposable.dispose()
        authInfo.nick = nick
        nickDisposable = check(AuthHelper.checkNick(nick), { interactor.checkNick(nick) }, view::showNickState) { nickValid = it }
    }

    override fun onEmailChanged(email: String) {
        emailDisposable.dispose()
        authInfo.email = email.trim()
        emailDisposable = check(AuthHelper.checkMail(email.trim()), { interactor.checkEmail(email.trim()) }, view::showEmailState) { emailValid = it }
    }

    override fun onPasswordChanged(password: String) {
        authInfo.password = password
        val state = AuthHelper.checkPass(password)
        view.showPasswordState(state)
        // The password has no server check, so it counts as valid as soon as the local check gives
        // NONE.
        passwordValid = state == AuthErrorType.NONE
        updateSubmit()
    }

    override fun onTermsAcceptedChanged(accepted: Boolean) {
        termsAccepted = accepted
        updateSubmit()
    }

    /** A field valid as typed is checked with the server; until the answer comes it is not valid. */
    private fun check(
        localState: AuthErrorType,
        remoteCheck: () -> Observable<Any>,
        show: (AuthErrorType) -> Unit,
        setValid: (Boolean) -> Unit
    ): Disposable? {
        // Clearing the flag and updating submit at once turns the button off for the whole check,
        // not just after a failed one.
        setValid(false)
        updateSubmit()
        if (localState != AuthErrorType.NONE) {
            show(localState)
            return null
        }
        // REMOTE_CHECK shows the field as loading while the request runs.
        show(AuthErrorType.REMOTE_CHECK)
        return remoteCheck()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                show(AuthErrorType.NONE)
                setValid(true)
                updateSubmit()
            }, {
                // On failure the field stays invalid and shows the state that the error maps to.
                show(RegisterError.fromThrowable(it).errorType())
            })
    }

    private fun updateSubmit() {
        // All four flags are needed: a valid nick, email and password with the terms unticked
        // still leaves submit off.
        view.setSubmitEnabled(nickValid && emailValid && passwordValid && termsAccepted)
    }

    override fun register(isMailingAccepted: Boolean) {
        // A registration already running is dropped, so only the latest one's answer reaches the
        // controller.
        registerDisposable.dispose()
        pendingMailing = isMailingAccepted
        view.showProgress()
        registerDisposable = interactor.register(authInfo, isMailingAccepted)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pendingMailing = null
                view.hideProgress()
                controller.onRegistered(it)
            }, requestErrorConsumer)
    }

    override fun onCaptchaResult(solved: Boolean) {
        val mailing = pendingMailing
        // A cancelled captcha, or one with no registration waiting, does nothing, and the user can
        // submit again.
        if (solved && mailing != null) {
            register(mailing)
        }
    }

    private fun handleError(error: RegisterError) {
        view.hideProgress()
        // The controller is told first. Then the view shows the error's message, or the general
        // one when that message is empty.
        controller.onRegisterError(error)
        view.showError(error.errorMessage.ifEmpty { activity.getString(R.string.error_webapps_general) })
        // A taken nick or email also turns that field invalid and BUSY, so submit stays off until
        // the value is changed.
        when (error.errorParam) {
            "nickname_exists" -> { nickValid = false; view.showNickState(AuthErrorType.BUSY) }
            "email_exists" -> { emailValid = false; view.showEmailState(AuthErrorType.BUSY) }
        }
        updateSubmit()
    }

    override fun detach() {
        // Disposing all three stops any callback into a view that is going away.
        nickDisposable.dispose()
        emailDisposable.dispose()
        registerDisposable.dispose()
    }
}
