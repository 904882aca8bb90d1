/*
 * Binds a GarlaVelRestRequestRx.Users and exposes its register method as a function of an
 * AuthSystem and RegisterCredentials that returns an Observable.
 */
package mobi.garlavel.social.auth.injection.social

import co.`milavia`.auth.register.RegisterCredentials
import co.`milavia`.auth.type.AuthSystem

import io.reactivex.Observable

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

internal class SocialRegisterFunction(target: GarlaVelRestRequestRx.Users) : FunctionReferenceImpl(2, target, GarlaVelRestRequestRx.Users::class.java, "register",
        "register(Lco/milavia/auth/type/AuthSystem;Lco/milavia/auth/register/RegisterCredentials;)Lio/reactivex/Observable;", 0), Function2<AuthSystem, RegisterCredentials, Any?> {
    override operator fun invoke(p1: AuthSystem, p2: RegisterCredentials): Observable<Any> {
        // Unlike the mail and nick checks, this call is made on the bound receiver, so the target
        // passed in is the one used.
        return (this.receiver as GarlaVelRestRequestRx.Users).register(p1, p2)
    }
}
