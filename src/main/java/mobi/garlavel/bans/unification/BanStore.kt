package mobi.garlavel.bans.unification

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton
import mobi.garlavel.bans.user.BanInfo

/**
 * The bans that the server's forbidden_for_banned answers carried, for the screen on top to show.
 */
@Singleton
class BanStore @Inject constructor() {

    val banAccessSubject: PublishSubject<BanInfo> = PublishSubject.create()

    fun observeBans(): Observable<BanInfo> = banAccessSubject.hide()
}
