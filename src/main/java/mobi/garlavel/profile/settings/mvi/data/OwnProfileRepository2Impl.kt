/*
 * Implements OwnProfileRepository2 by calling the injected RxJava REST interface and suspending on
 * each call with await. Each result or error reaches the coroutine caller directly.
 */
package mobi.garlavel.profile.settings.mvi.data

import kotlinx.coroutines.rx2.await
import mobi.garlavel.profile.settings.mvi.domain.repository.OwnProfileRepository2
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.retrofit.Retrofit

class OwnProfileRepository2Impl(
    private val api: Retrofit.FunRestInterface
) : OwnProfileRepository2 {
    override suspend fun changePassword(email: String) {
        api.passwordChangeRx(email).await()
    }

    override suspend fun fetchProfile(): User {
        // Returns only the data field of the account response. The wrapper object is dropped.
        return api.accountSingle.await().data
    }

    override suspend fun putSocials(
        network: String,
        clientId: String,
        clientToken: String,
        clientTokenSecret: String?,
        hidden: Boolean
    ) {
        // The server receives the hidden flag as an integer: true becomes 1 and false becomes 0.
        api.putAccountSocialsRx(
            network,
            clientId,
            clientToken,
            clientTokenSecret,
            if (hidden) 1 else 0
        ).await()
    }

    override suspend fun removeSocialNetwork(socialNetworkTitle: String) {
        api.deleteAccountSocialsRx(socialNetworkTitle).await()
    }
}
