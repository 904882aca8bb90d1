package mobi.garlavel.privacy.gdpr

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * The state of a privacy dialog: the layer it shows, 0 (the notice with its buttons) or 1 (the
 * purposes and vendors to customise).
 */
class IabGdprViewModel @Inject constructor() {

    private val dialogTypeSubject = BehaviorSubject.createDefault(0)

    val dialogTypeObservable: Observable<Int>
        get() = dialogTypeSubject

    fun moveTo(layer: Int) {
        dialogTypeSubject.onNext(layer)
    }
}
