package mobi.garlavel.social.auth.home

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

/** The sign-in errors of the screen, for the views that react to a failed attempt. */
@ActivityScope
class SocialAuthErrorManager @Inject constructor() {
    private val errors = PublishSubject.create<Throwable>()

    val errorObservable: Observable<Throwable>
        get() = errors.hide()

    fun onError(error: Throwable) {
        errors.onNext(error)
    }
}
