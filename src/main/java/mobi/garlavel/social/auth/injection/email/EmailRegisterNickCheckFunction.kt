/*
 * Presents the Users checkNick request as a one-argument function returning an Observable of
 * FieldAvailability, used to test whether a nickname can be registered.
 */
package mobi.garlavel.social.auth.injection.email

import mobi.garlavel.rest.content.FieldAvailability

import io.reactivex.Observable

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

internal class EmailRegisterNickCheckFunction(target: GarlaVelRestRequestRx.Users) : FunctionReferenceImpl(1, target,
        GarlaVelRestRequestRx.Users::class.java, "checkNick", "checkNick(Ljava/lang/String;)Lio/reactivex/Observable;", 0), Function1<String, Any?> {
    override operator fun invoke(p1: String): Observable<FieldAvailability> {
        // As in the mail check, the call is made on GarlaVelRestRequestRx.Users directly and the
        // bound receiver is not read.
        return GarlaVelRestRequestRx.Users.checkNick(p1)
    }
}
