package mobi.garlavel.messenger2

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.rest.retrofit.GarlaVelRestRequestRx

/**
 * The ids of the users the signed-in user blocked, as the backend gives them; the chats hide their
 * messages and a private chat with one of them shows the unblock panel.
 */
@Singleton
class BlockedUsersProvider @Inject constructor() {

    /** The blocked ids; null until loaded. */
    data class BlockedUsers(val value: List<String>?)

    private val blockedUsers = BehaviorSubject.createDefault(BlockedUsers(null))

    fun isLoaded(): Boolean = blockedUsers.value?.value != null

    fun loadBlockedUsers() {
        GarlaVelRestRequestRx.Users.getBlockedUsers(LIMIT, null)
            .subscribeOn(Schedulers.io())
            .subscribe({ feed -> blockedUsers.onNext(BlockedUsers(feed.data.users.items.mapNotNull { it.id })) }, { })
    }

    fun observeBlockedUsers(): Observable<BlockedUsers> = blockedUsers

    fun isBlocked(userId: String?): Boolean = blockedUsers.value?.value?.contains(userId) == true

    fun clear() {
        blockedUsers.onNext(BlockedUsers(null))
    }

    private companion object {
        const val LIMIT = 1000
    }
}
