package co.`milavia`.auth.logout

import com.facebook.login.LoginManager
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The server logout, then Facebook's: the device's Facebook session is closed once the server has logged out. */
class FacebookLogoutInteractor(
    private val loginManager: LoginManager,
    private val logoutAction: () -> Observable<Any>
) : ILogoutInteractor {
    override fun performLogout(): Observable<Any> =
        logoutAction().doOnNext { loginManager.logOut() }.subscribeOn(Schedulers.io())
}
