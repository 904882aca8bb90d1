/*
 * Links a social account to the user's own profile after sign-in. postProcess sends the network
 * title, the token user's uid, the token and the secret to putSocials, and returns a Result
 * instead of throwing.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2

class ApplePostProcessor @Inject constructor(
    private val ownProfileRepository: OwnProfileRepository2
) : SocialNetworkPostProcessor {
    override suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit> = try {
        // isUnlinkAction = false makes this a link call, with the uid as the stored value.
        ownProfileRepository.putSocials(
            socialName = socialNetwork.title,
            value = socialToken.user.uid,
            token = socialToken.token,
            secret = socialToken.secret,
            isUnlinkAction = false
        )
        Result.success(Unit)
    } catch (e: Exception) {
        // Any Exception from putSocials comes back here as a failure, so callers must inspect the
        // Result.
        Result.failure(e)
    }
}
