/*
 * Turns a GarlaVelOAuthRequest into a function from a nullable String to an Observable of Person,
 * so a caller can hold the lookup without knowing its owner.
 */
package mobi.garlavel.social.auth.injection

import co.`milavia`.auth.user.Person

import io.reactivex.Observable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest

internal class AuthModuleSelfPersonFunction(target: GarlaVelOAuthRequest) : FunctionReferenceImpl(1, target, GarlaVelOAuthRequest::class.java,
        "getSelfPersonFromGoogle", "getSelfPersonFromGoogle(Ljava/lang/String;)Lio/reactivex/Observable;", 0), Function1<String?, Any?> {
    override operator fun invoke(p1: String?): Observable<Person> {
        // The String goes unchanged to getSelfPersonFromGoogle; a null argument is passed on as
        // null.
        return (this.receiver as GarlaVelOAuthRequest).getSelfPersonFromGoogle(p1)
    }
}
