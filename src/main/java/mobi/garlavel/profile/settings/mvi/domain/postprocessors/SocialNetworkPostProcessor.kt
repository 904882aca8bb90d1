package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork

/**
 * What is done once the network's sign-in gave a token: the account is linked with it on the
 * backend. A failure is returned, not thrown.
 */
interface SocialNetworkPostProcessor {
    suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit>
}
