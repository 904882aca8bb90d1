/*
 * Links a social account to the own profile. It passes the network title, uid, token and secret to
 * putSocials and reports success or failure as a Result.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2

class TwitterPostProcessor @Inject constructor(
    private val ownProfileRepository: OwnProfileRepository2
) : SocialNetworkPostProcessor {
    override suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit> = try {
        // Both token and secret are forwarded here, and isUnlinkAction = false makes the call a
        // link.
        ownProfileRepository.putSocials(
            socialName = socialNetwork.title,
            value = socialToken.user.uid,
            token = socialToken.token,
            secret = socialToken.secret,
            isUnlinkAction = false
        )
        Result.success(Unit)
    } catch (e: Exception) {
        // Any Exception from the repository ends as Result.failure instead of propagating to the
        // caller.
        Result.failure(e)
    }
}
