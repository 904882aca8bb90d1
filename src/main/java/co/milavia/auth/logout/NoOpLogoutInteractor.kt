package co.`milavia`.auth.logout

import io.reactivex.Observable

/** The logout of a project that has none for the session's sign-in system: it completes at once and does nothing. */
class NoOpLogoutInteractor : ILogoutInteractor {
    override fun performLogout(): Observable<Any> = Observable.empty()
}
