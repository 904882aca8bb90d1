package mobi.garlavel.social.auth.register

import co.`milavia`.auth.entities.AuthInfo
import co.`milavia`.auth.entities.RegisterError
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

/** The registration screens report registered accounts here, for the screen's AuthController. */
@ActivityScope
class GarlaVelRegisterController @Inject constructor() {
    private val registered = PublishSubject.create<AuthInfo>()

    fun observe(): Observable<AuthInfo> = registered.hide()

    fun onRegistered(authInfo: AuthInfo) {
        registered.onNext(authInfo)
    }

    fun onRegisterError(error: RegisterError) {
        // The screen shows the error itself; the flow waits for the next try.
    }
}
