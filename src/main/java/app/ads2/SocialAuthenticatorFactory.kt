/*
 * Builds a social sign-in's register interactor from its token parts and the server call.
 */
package app.ads2

import co.`milavia`.auth.register.ISocialRegisterInteractor
import co.`milavia`.auth.register.RegisterCredentials
import co.`milavia`.auth.social.token.SocialAuthenticator
import co.`milavia`.auth.social.token.SocialTokenProvider
import co.`milavia`.auth.type.AuthSystem
import co.`milavia`.auth.validation.RemoteSocialValueValidator
import io.reactivex.Observable

/** Makes the registration of a network's user for the project (AuthProviders hands one out). */
interface SocialAuthenticatorFactory {
    /**
     * The server call arrives as a function of the network and its credentials, so the factory
     * holds no client of its own; its Observable is typed Any.
     */
    fun createDisabledAuthenticator(
        socialTokenProvider: SocialTokenProvider,
        socialAuthenticator: SocialAuthenticator,
        remoteSocialValueValidator: RemoteSocialValueValidator,
        registerRequest: (AuthSystem, RegisterCredentials) -> Observable<Any>,
    ): ISocialRegisterInteractor
}
