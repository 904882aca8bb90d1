/*
 * Returns the post-processor registered for a network in the injected map. Unlike the
 * authenticators, these entries are instances, not providers.
 */
package mobi.garlavel.profile.settings.mvi.domain.providers

import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialType
import mobi.garlavel.profile.settings.mvi.domain.postprocessors.SocialNetworkPostProcessor

/**
 * The post-processor of each network.
 */
class PostProcessorsProvider @Inject constructor(
    private val postProcessors: Map<SocialType, @JvmSuppressWildcards SocialNetworkPostProcessor>
) {
    /**
     * requireNotNull throws IllegalArgumentException when the map has no entry for the type.
     */
    fun providePostProcessor(type: SocialType): SocialNetworkPostProcessor =
        requireNotNull(postProcessors[type]) { "No post-processor for $type" }
}
