/*
 * Supplies the social login interactor. createStubLoginInteractor builds a SocialLoginImpl from
 * the token provider, the authenticator, the context and two callbacks, and invokes none of them
 * itself.
 */
package app.ads2

import android.content.Context

import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser

import co.`milavia`.auth.entities.LoginResult as RegisterAction
import co.`milavia`.auth.login.LoginCredentials as LoginParams
import sociallogin.SocialLoginImpl
import co.`milavia`.auth.login.social.BaseSocialLoginInteractor as LoginInteractor
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem as AuthContext

import io.reactivex.Observable
import io.reactivex.functions.Function

object DefaultSocialLoginFactory : LoginInteractorFactory {
    override fun createStubLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: Function3<Context, AuthContext, LoginParams, Observable<AccessToken>>,
        checkForRegisterAction: Function2<AuthContext, AuthUser, Function<Throwable, Observable<RegisterAction>>>
    ): LoginInteractor {
        // The argument order differs from the parameter list: context moves to third place, after
        // the provider and the authenticator. For a given auth system and user,
        // checkForRegisterAction returns an RxJava Function that maps a Throwable to an Observable
        // of the register result.
        return SocialLoginImpl(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)
    }
}
