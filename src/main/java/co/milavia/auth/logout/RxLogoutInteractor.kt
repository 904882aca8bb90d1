package co.`milavia`.auth.logout

import io.reactivex.Observable

/** The logout that is the server's action alone, subscribed where its caller subscribes. */
class RxLogoutInteractor(private val logoutActionRx: () -> Observable<Any>) : ILogoutInteractor {
    override fun performLogout(): Observable<Any> = logoutActionRx()
}
