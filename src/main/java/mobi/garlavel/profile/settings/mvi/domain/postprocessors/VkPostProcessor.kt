/*
 * Saves a social login to the own profile by passing the network title and the token's user id,
 * token and secret to the repository, with the last argument fixed at false.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import javax.inject.Inject

class VkPostProcessor @Inject constructor(
    private val ownProfileRepository: OwnProfileRepository2
) : SocialNetworkPostProcessor {

    override suspend fun postProcess(
        socialNetwork: SocialNetwork,
        socialToken: SocialToken
    ): Result<Unit> {
        // Any Exception from the repository call becomes Result.failure, so callers read the
        // Result instead of catching.
        return try {
            ownProfileRepository.putSocials(
                socialNetwork.title,
                socialToken.user.uid,
                socialToken.token,
                socialToken.secret,
                false
            )
            Result.success(Unit)
        } catch (exception: Exception) {
            Result.failure(exception)
        }
    }
}
