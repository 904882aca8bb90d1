/*
 * Looks up a network's authenticator in the injected map of providers. Each call asks the
 * Provider, so an authenticator is obtained only when its network is requested.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers

import co.`milavia`.auth.social.token.SocialAuthenticator
import javax.inject.Inject
import javax.inject.Provider
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType

/**
 * The sign-in of each network, made when it is asked for.
 */
class AuthenticatorsProvider @Inject constructor(
    private val authenticators: Map<SocialType, @JvmSuppressWildcards Provider<SocialAuthenticator>>
) {
    /**
     * A type with no entry in the map throws IllegalArgumentException naming that type.
     */
    fun provideAuthenticator(type: SocialType): SocialAuthenticator =
        requireNotNull(authenticators[type]) { "No authenticator for $type" }.get()
}
