/*
 * Groups the auth factory singletons that AppConfig.authProviders exposes by default. Each getter
 * returns the same fixed object, and authenticator creation goes to TwitterAuthenticatorFactory.
 */
package app.ads2

object AuthProviders {

        val authenticatorFactory: AuthenticatorFactory get() =
                TwitterAuthenticatorFactory

        val tokenProviderFactory: LoginInteractorFactory get() =
                DefaultSocialLoginFactory

        val credentialsFactory: LogoutProvider get() =
                DefaultLogoutProvider

        val socialRegistrationFactory: SocialAuthenticatorFactory get() =
                SocialAuthFactory
}
