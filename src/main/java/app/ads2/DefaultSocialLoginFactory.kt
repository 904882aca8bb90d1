package app.ads2

import android.content.Context

import co.`milavia`.auth.rest.content.AccessToken
import co.`milavia`.auth.user.AuthUser

import registration.RegisterAction
import sociallogin.LoginParams
import sociallogin.SocialLoginImpl
import loginflow.LoginInteractor
import socialauth.SocialAuthenticator
import socialauth.SocialTokenProvider
import authcontext.AuthContext

import kotlin.jvm.functions.Function2

object DefaultSocialLoginFactory : LoginInteractorFactory {
    /**
     * A new SocialLoginImpl is built on every call. Its constructor takes the context third, not
     * first as this method does.
     */
    override fun createStubLoginInteractor(
        context: Context,
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        loginRequest: g20.n_2<Context, AuthContext, LoginParams, p00.n_2<AccessToken>>,
        checkForRegisterAction: Function2<AuthContext, AuthUser, v00.j_2<Throwable, p00.n_2<RegisterAction>>>
    ): LoginInteractor {
        return SocialLoginImpl(socialTokenProvider, socialAuthenticator, context, loginRequest, checkForRegisterAction)
    }
}
