package mobi.garlavel.social.auth.home

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

/**
 * Hears the end of the screen's sign-in flow (AuthController.subscribeForResult hands it every
 * login, registration or logout that finished) and tells the screen's result controllers.
 */
@ActivityScope
class AuthResultManager @Inject constructor() : Observer<Any> {

    private val results = PublishSubject.create<Int>()
    private var flow: Disposable? = null

    /** One item (RESULT_OK) per finished sign-in. */
    val authResult: Observable<Int>
        get() = results.hide()

    override fun onSubscribe(d: Disposable) {
        // A new flow replaces the one still listening.
        flow?.dispose()
        flow = d
    }

    override fun onNext(t: Any) {
        results.onNext(android.app.Activity.RESULT_OK)
    }

    override fun onError(e: Throwable) {
        flow = null
    }

    override fun onComplete() {
        flow = null
    }

    /** Stops listening to the flow in progress (the user left the sign-in). */
    fun reset() {
        flow?.dispose()
        flow = null
    }
}
