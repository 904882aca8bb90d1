package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The caption written over the content, and whether it is being written. */
class StudioCaptionViewModel : ViewModel() {

    private val captionMode = BehaviorSubject.createDefault(false)

    var currentCaption: StudioCaption? = null

    var isInCaptionMode: Boolean
        get() = captionMode.value == true
        set(value) = captionMode.onNext(value)

    val captionModeChanges: Observable<Boolean> = captionMode
}
