/*
 * Links a social account in two steps. First it sends a migration request built from the social
 * token and the server client id. Only after that request emits a value does it store the social
 * on the own profile. An Exception in either step ends the call as Result.failure.
 */
package mobi.garlavel.profile.settings.mvi.domain.postprocessors

import co.`milavia`.auth.login.MigrationCredentials
import co.`milavia`.auth.social.token.SocialToken
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import mobi.garlavel.profile.settings.mvi.domain.entity.SocialNetwork
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.rest.retrofit.GarlaVelOAuthRequest
import mobi.garlavel.secretKeeper.SecretKeeper

class GooglePostProcessor @Inject constructor(
    private val garlaVelOAuthRequest: GarlaVelOAuthRequest,
    private val secretKeeper: SecretKeeper,
    private val ownProfileRepository: OwnProfileRepository2
) : SocialNetworkPostProcessor {
    override suspend fun postProcess(socialNetwork: SocialNetwork, socialToken: SocialToken): Result<Unit> = try {
        // The user's uid becomes clientId and the token becomes serverAuthCode. A null oldToken is
        // sent as an empty string through orEmpty.
        val credentials = MigrationCredentials(
            clientId = socialToken.user.uid,
            clientSecret = socialToken.oldToken.orEmpty(),
            serverClientId = secretKeeper.getGoogleServerClientId(),
            serverAuthCode = socialToken.token
        )

        // the first parameter keeps its default value
        garlaVelOAuthRequest.performGoogleMigration(credentials = credentials)
            .firstOrError()
            .await()

        // This runs only after await returns. firstOrError fails when the stream completes without
        // an item, which skips this step. The stored value is the server client id, not the user's
        // uid.
        ownProfileRepository.putSocials(
            socialName = socialNetwork.title,
            value = secretKeeper.getGoogleServerClientId(),
            token = socialToken.token,
            secret = null,
            isUnlinkAction = false
        )
        Result.success(Unit)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
