/*
 * Builds the social registration interactor by passing its inputs unchanged to
 * TwitterRegisterInteractor, imported here as SocialRegistrationAuthenticator. AuthProviders
 * exposes this object as socialRegistrationFactory. The registerRequest function is passed through
 * rather than called here, so the interactor decides when it runs.
 */
package app.ads2

import co.`milavia`.auth.register.RegisterCredentials as RegisterRequestOptions
import co.`milavia`.auth.register.ISocialRegisterInteractor as SocialLoginAuthenticator
import co.`milavia`.auth.register.TwitterRegisterInteractor as SocialRegistrationAuthenticator
import co.`milavia`.auth.type.AuthSystem as AuthContext
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import io.reactivex.Observable

object SocialAuthFactory : SocialAuthenticatorFactory {


    override fun createDisabledAuthenticator(socialTokenProvider: SocialTokenProvider, socialAuthenticator: SocialAuthenticator, remoteSocialValueValidator: RemoteSocialValueValidator, registerRequest: (AuthContext, RegisterRequestOptions) -> Observable<Any>): SocialLoginAuthenticator {
        return SocialRegistrationAuthenticator(socialTokenProvider, socialAuthenticator, remoteSocialValueValidator, registerRequest)
    }
}
