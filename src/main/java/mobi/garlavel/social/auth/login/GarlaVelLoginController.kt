package mobi.garlavel.social.auth.login

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.LoginError
import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.login.LoginCredentials
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.social.auth.login.social.SocialLoginSessionUpdateInteractor

/**
 * The login screens report here; the screen's AuthController hears the results (a login, or a
 * social account that has to be registered first).
 */
@ActivityScope
class GarlaVelLoginController @Inject constructor(
    private val oAuthRequest: GarlaVelOAuthRequest,
    private val sessionUpdateInteractor: SocialLoginSessionUpdateInteractor
) {
    private val results = PublishSubject.create<LoginResult>()

    fun observe(): Observable<LoginResult> = results.hide()

    fun onLoginSuccess(result: LoginResult) {
        results.onNext(result)
    }

    fun onLoginError(error: LoginError) {
        // The screen shows the error itself; the flow waits for the next try.
    }

    /** Logs in with the email and password just registered. */
    fun silentLoginWith(authInfo: AuthInfo): Observable<LoginResult> =
        oAuthRequest.getTokenRx(null, AuthSystem.EMAIL, LoginCredentials(authInfo.email.orEmpty(), authInfo.password.orEmpty()))
            .subscribeOn(Schedulers.io())
            .flatMap { token ->
                sessionUpdateInteractor.updateSession(token, AuthSystem.EMAIL).map { LoginResult(AuthSystem.EMAIL, token, null) }
            }
}
