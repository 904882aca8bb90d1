package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** Whether the edited video or GIF is paused; the pause presenter toggles it on a tap. */
class StudioPauseViewModel : ViewModel() {

    private val pausedSubject = BehaviorSubject.createDefault(false)

    val pausedStateChanges: Observable<Boolean>
        get() = pausedSubject

    var isPaused: Boolean
        get() = pausedSubject.value == true
        set(value) = pausedSubject.onNext(value)
}
