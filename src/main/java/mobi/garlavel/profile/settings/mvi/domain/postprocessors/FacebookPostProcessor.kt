/*
 * Links a social account to the own profile with one putSocials call. It stores the network title,
 * uid and token, and wraps the outcome in a Result.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2

class FacebookPostProcessor @Inject constructor(
    private val ownProfileRepository: OwnProfileRepository2
) : SocialNetworkPostProcessor {
    override suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit> = try {
        // Other processors pass socialToken.secret, but this one always sends a null secret, so
        // only the uid and token reach the repository.
        ownProfileRepository.putSocials(
            socialName = socialNetwork.title,
            value = socialToken.user.uid,
            token = socialToken.token,
            secret = null,
            isUnlinkAction = false
        )
        Result.success(Unit)
    } catch (e: Exception) {
        // Exceptions from the repository call are returned as Result.failure rather than rethrown.
        Result.failure(e)
    }
}
