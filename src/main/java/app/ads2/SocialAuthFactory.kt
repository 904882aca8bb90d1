package app.ads2

import login.RegisterRequestOptions
import login.SocialLoginAuthenticator
import login.SocialRegistrationAuthenticator
import session.AuthContext
import social.SocialAuthenticator
import social.SocialTokenProvider
import validation.RemoteSocialValueValidator

object SocialAuthFactory : SocialAuthenticatorFactory {


    /**
     * Returns a SocialRegistrationAuthenticator built from all four arguments in the same order;
     * registerRequest is only passed along, never called here.
     */
    override fun createDisabledAuthenticator(socialTokenProvider: SocialTokenProvider, socialAuthenticator: SocialAuthenticator, remoteSocialValueValidator: RemoteSocialValueValidator, registerRequest: (AuthContext, RegisterRequestOptions) -> p00.n_2<Any>): SocialLoginAuthenticator {
        return SocialRegistrationAuthenticator(socialTokenProvider, socialAuthenticator, remoteSocialValueValidator, registerRequest)
    }
}
