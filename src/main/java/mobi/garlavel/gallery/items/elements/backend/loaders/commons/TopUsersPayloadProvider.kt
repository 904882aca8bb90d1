/*
 * Loads the payload for the top promoted accounts element. It fetches the top user compilation and
 * removes the element from the UI session when the list is empty. A logged-in user's list is then
 * paired with the active promotion status, and anyone else's with null. The injected constructor
 * supplies the static Account and Users request objects, while the primary constructor lets them
 * be passed in.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.gallery.items.elements.users.top.users.TopUsersElementPayload
import mobi.garlavel.inapp.promote.account.model.entities.PromoteAccountStatus
import mobi.garlavel.rest.content.User
import mobi.garlavel.rest.content.extraElements.Compilation
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx
import mobi.garlavel.rest.retrofit.RestResponse
import mobi.garlavel.social.auth.AuthSessionManager

@Singleton
class TopUsersPayloadProvider(
        private val elementsUISessionDataManager: ElementsUISessionDataManager,
        private val authSessionManager: AuthSessionManager,
        private val account: GarlaVelRestRequestRx.Account,
        private val users: GarlaVelRestRequestRx.Users
) : LiveDataObserversPayloadProvider<TopUsersElementPayload>() {

    @Inject
    constructor(
            elementsUISessionDataManager: ElementsUISessionDataManager,
            authSessionManager: AuthSessionManager
    ) : this(
            elementsUISessionDataManager,
            authSessionManager,
            GarlaVelRestRequestRx.Account,
            GarlaVelRestRequestRx.Users
    )

    /**
     * Only this exact type string is handled, and PayloadProviders uses this check to route
     * requests.
     */
    public override fun isSupported(type: String) = type == "top_promoted_accounts"

    public override fun performLoad(type: String): Observable<TopUsersElementPayload> =
            loadTopUsers().switchMap { loadPromotedPayload(it) }

    private fun loadTopUsers() = users.topCompilation.map { extractUsers(it) }
            .doOnNext { removeEmptyTopAccounts(it) }

    private fun removeEmptyTopAccounts(users: List<User>) {
        if (users.isEmpty()) {
            elementsUISessionDataManager.removeElement("top_promoted_accounts")
        }
    }

    private fun loadPromotedPayload(users: List<User>) =
            if (authSessionManager.isUserLoggedIn) {
                account.activePromotion.map { response ->
                    buildPayload(users, response)
                }
            } else {
                Observable.just(TopUsersElementPayload(null, users))
            }

    private fun buildPayload(users: List<User>, response: RestResponse<out Any?>) =
            TopUsersElementPayload(response.data as PromoteAccountStatus, users)

    companion object {
        private fun extractUsers(response: RestResponse<out Any?>): List<User> =
                (response.data as Compilation).users
    }

}
