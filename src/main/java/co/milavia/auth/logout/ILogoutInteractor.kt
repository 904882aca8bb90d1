package co.`milavia`.auth.logout

import io.reactivex.Observable

/** Ends the session with the server and with the sign-in system the user logged in with. */
interface ILogoutInteractor {
    fun performLogout(): Observable<Any>

    fun logout(): Observable<Any> = performLogout()
}
