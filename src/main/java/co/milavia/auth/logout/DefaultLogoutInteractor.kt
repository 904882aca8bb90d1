package co.`milavia`.auth.logout

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/** The logout of an account whose sign-in system keeps no session of its own: the server's alone. */
class DefaultLogoutInteractor(private val logoutAction: () -> Observable<Any>) : ILogoutInteractor {
    override fun performLogout(): Observable<Any> = logoutAction().subscribeOn(Schedulers.io())
}
