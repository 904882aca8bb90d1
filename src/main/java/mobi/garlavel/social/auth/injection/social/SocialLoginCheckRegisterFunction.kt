/*
 * Binds a RegisterManager and exposes checkForRegister as a two-argument function. Given an
 * AuthSystem and AuthUser, it returns a mapper from Throwable to an Observable of LoginResult
 * rather than a result.
 */
package mobi.garlavel.social.auth.injection.social

import co.`milavia`.auth.entities.LoginResult
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.user.AuthUser

import io.reactivex.Observable
import io.reactivex.functions.Function

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.social.auth.RegisterManager

internal class SocialLoginCheckRegisterFunction(target: RegisterManager) : FunctionReferenceImpl(2, target, RegisterManager::class.java,
        "checkForRegister", "checkForRegister(Lco/milavia/auth/type/AuthSystem;Lco/milavia/auth/user/AuthUser;)Lio/reactivex/functions/Function;",
        0), Function2<AuthSystem, AuthUser, Any?> {
    override operator fun invoke(p1: AuthSystem, p2: AuthUser): Function<Throwable, Observable<LoginResult>> {
        // The returned Function has the shape that RxJava's onErrorResumeNext accepts, so a failed
        // login stream can switch to another Observable.
        return (this.receiver as RegisterManager).checkForRegister(p1, p2)
    }
}
