package mobi.garlavel.profile.settings.mvi.domain.repository

import mobi.garlavel.rest.content.User

/**
 * The own account as the settings screen reads and changes it on the backend.
 */
interface OwnProfileRepository2 {

    suspend fun changePassword(email: String)

    suspend fun fetchProfile(): User

    suspend fun putSocials(
        network: String,
        clientId: String,
        clientToken: String,
        clientTokenSecret: String?,
        hidden: Boolean
    )

    suspend fun removeSocialNetwork(socialNetworkTitle: String)
}
