package mobi.garlavel.main

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.FragmentScope

/**
 * Whether the section's fragment is shown to the user now (resumed, not hidden), for the
 * fragment's parts that measure what the user sees.
 */
@FragmentScope
class FragmentAppearedProvider @Inject constructor() {

    private val appeared = BehaviorSubject.createDefault(false)

    val fragmentAppeared: Observable<Boolean>
        get() = appeared.distinctUntilChanged()

    fun setFragmentAppeared(isAppeared: Boolean) {
        appeared.onNext(isAppeared)
    }
}
