package mobi.garlavel.profile.settings.mvi.domain.repository

import mobi.garlavel.rest.content.User

/**
 * The own account as the settings screen reads and changes it on the backend.
 */
interface OwnProfileRepository2 {

    suspend fun changePassword(email: String)

    suspend fun fetchProfile(): User

    suspend fun putSocials(
        socialName: String,
        value: String,
        token: String,
        secret: String?,
        isUnlinkAction: Boolean
    )

    suspend fun removeSocialNetwork(socialNetworkTitle: String)
}
