package mobi.garlavel.social.auth

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Readies the app's session for a new sign-in or after a logout: the user's token and profile
 * are dropped, so the app goes on as the anonymous user of the installation.
 */
object SessionHelper {

    @JvmStatic
    fun prepareSession(authSessionManager: AuthSessionManager, scheduler: Scheduler): Observable<Any> =
        Observable.fromCallable {
            authSessionManager.authSession.clear()
            ACTION_PERFORMED
        }.subscribeOn(scheduler)
}
