/*
 * Holds a CommonLogoutActions and exposes its logoutGarlaVel as a function value that returns an
 * Observable when called.
 */
package mobi.garlavel.social.auth.injection.logout

import io.reactivex.Observable

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.social.auth.logout.util.CommonLogoutActions

/**
 * Arity 0: logoutGarlaVel takes no arguments, so only the bound target is held.
 */
internal class LogoutGarlaVelFunction(target: CommonLogoutActions) : FunctionReferenceImpl(0, target, CommonLogoutActions::class.java,
        "logoutGarlaVel", "logoutGarlaVel()Lio/reactivex/Observable;", 0), Function0<Any?> {
    override operator fun invoke(): Observable<Any> {
        // Nothing runs until the returned Observable is subscribed, because invoke only builds it.
        return (this.receiver as CommonLogoutActions).logoutGarlaVel()
    }
}
