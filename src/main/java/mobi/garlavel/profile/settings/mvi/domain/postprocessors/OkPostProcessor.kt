/*
 * Links a social account to the own profile. postProcess forwards the network title, uid, token
 * and secret to putSocials and turns the outcome into a Result.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2

class OkPostProcessor @Inject constructor(
    private val ownProfileRepository: OwnProfileRepository2
) : SocialNetworkPostProcessor {
    override suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit> = try {
        // The secret from the token is stored along with the token, and false marks a link action
        // rather than an unlink.
        ownProfileRepository.putSocials(
            socialName = socialNetwork.title,
            value = socialToken.user.uid,
            token = socialToken.token,
            secret = socialToken.secret,
            isUnlinkAction = false
        )
        Result.success(Unit)
    } catch (e: Exception) {
        // A thrown Exception is returned as a failure, so the caller decides how to report it.
        Result.failure(e)
    }
}
