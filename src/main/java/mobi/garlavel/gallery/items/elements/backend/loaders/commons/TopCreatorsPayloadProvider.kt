/*
 * Loads the top creators payload through the shared base provider; as a singleton, its per-type
 * live value and last payload outlive any one screen, and isSupported matches only the exact TYPE
 * string.
 */
package mobi.garlavel.gallery.items.elements.backend.loaders.commons

import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.extraElements.session.ElementsUISessionDataManager
import mobi.garlavel.gallery.items.elements.users.top.creators.TopCreatorsElementPayload
import mobi.garlavel.rest.content.extraElements.Compilation
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * The top creators element's payload: the users of the top compilation; an empty compilation
 * drops the element from the session.
 */
@Singleton
class TopCreatorsPayloadProvider @Inject constructor(
    private val sessionDataManager: ElementsUISessionDataManager
) : LiveDataObserversPayloadProvider<TopCreatorsElementPayload>() {

    override fun isSupported(type: String) = type == TYPE

    /**
     * A response whose data is not a Compilation fails the cast, and the base provider records
     * that as an error.
     */
    override fun performLoad(type: String): Observable<TopCreatorsElementPayload> =
        GarlaVelRestRequestRx.Users.topCompilation.map { response ->
            val users = (response.data as Compilation).users
            // This runs before the result moves to the main thread, and the empty payload is still
            // emitted as a success.
            if (users.isEmpty()) {
                sessionDataManager.removeElement(TYPE)
            }
            TopCreatorsElementPayload(users)
        }

    companion object {
        const val TYPE = "top_creators"
    }
}
