package mobi.garlavel.social.auth.login.social

import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.social.auth.AuthSessionManager

/**
 * Opens the app's session with a token the server gave at login: the token first, so that the
 * account request is the user's, then the account's profile. A failed account request leaves the
 * app signed out.
 */
class SocialLoginSessionUpdateInteractor @Inject constructor(
    private val authSessionManager: AuthSessionManager,
    @Named("fun_rest_interface") private val api: Retrofit.FunRestInterface
) {

    fun updateSession(accessToken: AccessToken, authSystem: AuthSystem): Observable<User> =
        Observable.fromCallable { authSessionManager.authSession.setAuthInfo(accessToken, authSystem.ordinal) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .flatMap { api.getAccountRx() }
            .map { it.data ?: throw IllegalStateException("No account") }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { authSessionManager.authSession.setSession(it, accessToken, authSystem.ordinal) }
            .doOnError { authSessionManager.authSession.clear() }
}
