package mobi.garlavel.onboarding.main

import co.`milavia`.bricks.utils.ACTION_PERFORMED
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.ActivityScope

/**
 * The onboarding screens tell the flow (OnboardingController) that they are done: each call makes
 * it choose the next screen that needs showing, or end.
 */
@ActivityScope
class OnboardingScreenInteractions @Inject constructor() {

    private val screenSubject = PublishSubject.create<Any>()

    val screenObservable: Observable<Any>
        get() = screenSubject

    fun screenCompleted() = screenSubject.onNext(ACTION_PERFORMED)

    fun openNextScreen() = screenSubject.onNext(ACTION_PERFORMED)

    fun onFinish() = screenSubject.onNext(ACTION_PERFORMED)
}
