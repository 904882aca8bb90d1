package mobi.garlavel.gallery.unreadprogress.source

import dagger.Lazy
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import mobi.garlavel.di.module.NetworkModule
import mobi.garlavel.orm.model.Counters
import mobi.garlavel.rest.retrofit.Retrofit
import mobi.garlavel.rest.retrofit.RestResponse

/**
 * The server's unread counters of the menu sections (counters, with the user's new-user answer
 * when it is sent).
 */
class UnreadDataSource @Inject constructor(
    @Named(NetworkModule.NAME_FUN_REST_INTERFACE) private val restInterface: Lazy<Retrofit.FunRestInterface>
) {

    fun getUnreadCounters(isNewUser: Boolean?): Single<RestResponse<Counters>> =
        restInterface.get().getUnreadCounters(isNewUser)
}
