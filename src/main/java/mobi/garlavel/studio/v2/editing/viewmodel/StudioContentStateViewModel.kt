package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Whether the content being edited is loaded and shown. */
class StudioContentStateViewModel : ViewModel() {

    private val status = BehaviorSubject.createDefault(false)

    var isContentReady: Boolean
        get() = status.value == true
        set(value) = status.onNext(value)

    val statusChanges: Observable<Boolean> = status
}
