package mobi.garlavel.social.auth.logout

import co.`milavia`.auth.entities.LogoutError
import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

/** The logout screen reports a finished logout here, for the screen's AuthController. */
@ActivityScope
class GarlaVelLogoutController @Inject constructor() {
    private val loggedOut = PublishSubject.create<Any>()

    fun observe(): Observable<Any> = loggedOut.hide()

    fun onLogoutSuccess() {
        loggedOut.onNext(ACTION_PERFORMED)
    }

    fun onLogoutError(error: LogoutError) {
        // The screen shows the error and offers to try again.
    }
}
