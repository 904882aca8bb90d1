/*
 * Exposes GarlaVelOAuthRequest.getTokenRx for the social login path as a three-argument function.
 * It takes a Context, an AuthSystem naming the provider and LoginCredentials, and returns an
 * Observable of AccessToken.
 */
package mobi.garlavel.social.auth.injection.social

import android.content.Context

import co.`milavia`.auth.login.LoginCredentials
import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.type.AuthSystem

import io.reactivex.Observable

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReferenceImpl

import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest

/**
 * Same owner, name, arity and descriptor as EmailLoginTokenFunction. Both bound to one
 * GarlaVelOAuthRequest therefore compare equal as references.
 */
internal class SocialLoginTokenFunction(target: GarlaVelOAuthRequest) : FunctionReferenceImpl(3, target, GarlaVelOAuthRequest::class.java,
        "getTokenRx", "getTokenRx(Landroid/content/Context;Lco/milavia/auth/type/AuthSystem;Lco/milavia/auth/login/LoginCredentials;)Lio/reactivex/Observable;", 0), Function3<Context, AuthSystem, LoginCredentials, Any?> {
    override operator fun invoke(p1: Context, p2: AuthSystem, p3: LoginCredentials): Observable<AccessToken> {
        // The call goes through the stored receiver, so each instance uses the
        // GarlaVelOAuthRequest it was built with.
        return (this.receiver as GarlaVelOAuthRequest).getTokenRx(p1, p2, p3)
    }
}
