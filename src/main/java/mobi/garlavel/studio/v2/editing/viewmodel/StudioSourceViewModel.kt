package mobi.garlavel.studio.v2.editing.viewmodel

import android.util.Size
import androidx.lifecycle.ViewModel
import co.milavia.bricks.art.drawable.SlicedDrawable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The picture being edited, decoded (cropped as last applied). */
class ImageSource(val drawable: SlicedDrawable)

/** The video being edited: its frame size. */
class VideoSource(val size: Size)

/** The decoded source of the content being edited, kept while the screen is made again. */
class StudioSourceViewModel<T : Any> : ViewModel() {

    private val source = BehaviorSubject.create<T>()

    var currentSource: T?
        get() = source.value
        set(value) {
            value?.let(source::onNext)
        }

    val currentSourceChanges: Observable<T> = source
}
