/*
 * Every login failure goes through the injected RequestErrorConsumer, whose handlers this
 * constructor installs, replacing whatever handlers the consumer held before. Only one login runs
 * at a time, because each new one disposes the previous. The credentials of the last login are
 * kept until it succeeds, which lets a solved captcha resend them.
 */
package mobi.garlavel.social.auth.login.email

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.util.AuthHelper
import co.`milavia`.bricks.utils.dispose
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.R
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.social.auth.AuthLifecycleObserverFactory
import mobi.garlavel.social.auth.login.GarlaVelLoginController
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor

/**
 * The email login: a valid email and a password enable the submit; the server's token opens the
 * session, and the login controller hears the result. A captcha that the server asks for is shown
 * and, once solved, the same login is sent again.
 */
class EmailLoginPresenter(
    private val view: IEmailLoginView,
    private val interactor: IEmailLoginInteractor,
    private val sessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
    private val controller: GarlaVelLoginController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val activity: Activity,
    lifecycleObserverFactory: AuthLifecycleObserverFactory
) : IEmailLoginPresenter {

    private var loginDisposable: Disposable? = null
    /** The email and password of a login that waits for its captcha. */
    private var pending: Pair<String, String>? = null

    init {
        requestErrorConsumer.setRestErrorConsumer { showError(LoginError(it.error.orEmpty(), it.errorDescription.orEmpty())) }
        requestErrorConsumer.setNetErrorConsumer { view.hideProgress(); view.showError(activity.getString(R.string.error_connection_general)) }
        requestErrorConsumer.setGeneralErrorConsumer { showError(LoginError.fromThrowable(it)) }
        // The server wants a captcha: progress stops and the captcha opens, while pending still
        // holds the credentials for onCaptchaResult.
        requestErrorConsumer.setVerificationErrorConsumer { url ->
            view.hideProgress()
            view.startCaptcha(url)
        }
        (view as? LifecycleOwner)?.lifecycle?.addObserver(
            lifecycleObserverFactory.createCaptchaObserver({}, { loginDisposable.dispose() })
        )
    }

    override fun onFieldsChanged(email: String, password: String) {
        view.setSubmitEnabled(AuthHelper.checkMail(email.trim()) == AuthHelper.AuthErrorType.NONE && password.isNotEmpty())
    }

    override fun login(email: String, password: String) {
        // Cancels any earlier login, so a double submit or a captcha resend leaves only one
        // request in flight.
        loginDisposable.dispose()
        // Stored before the request starts, so a captcha demanded by this request can resend it;
        // it is cleared only on success.
        pending = email to password
        view.showProgress()
        // The session is opened with the token before the controller hears of the login, so anyone
        // observing the controller sees a signed-in session.
        loginDisposable = interactor.login(email, password)
            .flatMap { token ->
                sessionUpdateInteractor.updateSession(token, AuthSystem.EMAIL).map { LoginResult(AuthSystem.EMAIL, token, null) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                pending = null
                view.hideProgress()
                controller.onLoginSuccess(result)
            }, requestErrorConsumer)
    }

    override fun onCaptchaResult(solved: Boolean) {
        val credentials = pending
        // A cancelled captcha, or a result with no pending login, does nothing; progress stays
        // hidden and the fields keep their values.
        if (solved && credentials != null) {
            login(credentials.first, credentials.second)
        }
    }

    private fun showError(error: LoginError) {
        view.hideProgress()
        controller.onLoginError(error)
        // For example, errorParam "invalid_grant" shows the invalid-grant text whatever the
        // server's message says. Any other error shows its own message, or the general text when
        // that message is empty.
        view.showError(
            if (error.errorParam == "invalid_grant") activity.getString(R.string.sign_in_invalid_grant_error)
            else error.errorMessage.ifEmpty { activity.getString(R.string.error_webapps_general) }
        )
    }

    override fun detach() {
        // Disposing drops the login's result, so neither the success handler nor the error
        // handlers run after the view is gone.
        loginDisposable.dispose()
    }
}
