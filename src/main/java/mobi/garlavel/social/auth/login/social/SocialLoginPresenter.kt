package mobi.garlavel.social.auth.login.social

import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.exceptions.AuthCancelledException
import co.`milavia`.auth.exceptions.AuthUnderageException
import co.`milavia`.auth.login.social.ISocialLoginInteractor
import co.`milavia`.bricks.utils.dispose
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import mobi.garlavel.rest.RequestErrorConsumer
import mobi.garlavel.social.auth.home.SocialAuthErrorManager
import mobi.garlavel.social.auth.login.GarlaVelLoginController

/**
 * The social login: the network's sign-in, then the server's login with its token; the token opens
 * the session and the login controller hears the result (or that the network's user has to be
 * registered first). A cancelled sign-in closes the screen, an under-age user's too, with the age
 * gate over the screen below; other failures are shown.
 */
class SocialLoginPresenter(
    private val view: ISocialLoginView,
    private val interactor: ISocialLoginInteractor,
    private val sessionUpdateInteractor: SocialLoginSessionUpdateInteractor,
    private val loginController: GarlaVelLoginController,
    private val requestErrorConsumer: RequestErrorConsumer,
    private val authErrorManager: SocialAuthErrorManager
) : ISocialLoginPresenter {

    private var loginDisposable: Disposable? = null

    init {
        requestErrorConsumer.setRestErrorConsumer { showError(LoginError(it.error.orEmpty(), it.errorDescription.orEmpty())) }
        requestErrorConsumer.setNetErrorConsumer { view.hideProgress(); view.showNetError() }
        requestErrorConsumer.setGeneralErrorConsumer {
            if (it is AuthCancelledException) {
                view.hideProgress()
                view.close()
            } else if (it is AuthUnderageException) {
                view.hideProgress()
                view.close()
                view.showTooYoung()
            } else {
                showError(LoginError.fromThrowable(it))
            }
        }
    }

    override fun login() {
        loginDisposable.dispose()
        view.showProgress()
        loginDisposable = interactor.performLogin()
            .concatMap { result ->
                val token = result.accessToken
                if (result.needRegister || token == null) {
                    Observable.just(result)
                } else {
                    sessionUpdateInteractor.updateSession(token, result.authSystem).map { result }
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                view.hideProgress()
                loginController.onLoginSuccess(result)
            }, requestErrorConsumer)
    }

    private fun showError(error: LoginError) {
        view.hideProgress()
        loginController.onLoginError(error)
        authErrorManager.onError(error)
        view.showError(error.errorMessage)
    }

    override fun detach() {
        loginDisposable.dispose()
    }
}
