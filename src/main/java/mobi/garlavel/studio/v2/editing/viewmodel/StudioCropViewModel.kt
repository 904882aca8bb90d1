package mobi.garlavel.studio.v2.editing.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The crop applied to the content, and whether the crop frame is open. */
class StudioCropViewModel : ViewModel() {

    private val cropMode = BehaviorSubject.createDefault(false)

    var crop: StudioCrop? = null

    var isInCropMode: Boolean
        get() = cropMode.value == true
        set(value) = cropMode.onNext(value)

    val cropModeChanges: Observable<Boolean> = cropMode
}
