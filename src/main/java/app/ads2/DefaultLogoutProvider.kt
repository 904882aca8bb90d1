package app.ads2

import logout.DefaultLogoutInteractor
import logout.LogoutInteractor
import p00.n_2

import kotlin.jvm.functions.Function0

/**
 * Only the plain factory is overridden. The other five keep LogoutProvider's default behaviour.
 */
object DefaultLogoutProvider : LogoutProvider {
    override fun createLogoutInteractor(logoutAction: Function0<n_2<Any>>) : LogoutInteractor {
        return DefaultLogoutInteractor(logoutAction)
    }
}
