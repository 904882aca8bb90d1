/*
 * Overrides only createLogoutInteractor, which wraps the logout action in a
 * DefaultLogoutInteractor. Every other LogoutProvider method keeps its default body.
 */
package app.ads2

import co.`milavia`.auth.logout.DefaultLogoutInteractor
import co.`milavia`.auth.logout.ILogoutInteractor as LogoutInteractor
import io.reactivex.Observable


object DefaultLogoutProvider : LogoutProvider {
    override fun createLogoutInteractor(logoutAction: Function0<Observable<Any>>) : LogoutInteractor {
        return DefaultLogoutInteractor(logoutAction)
    }
}
