package mobi.garlavel.studio.v2.publish.viewmodel

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The choices of the publish screen, kept while it is made again: the tags, the place, the
 * audience and the time of a scheduled post (-1: none).
 */
class StudioPublishViewModel : ViewModel() {

    private val location = BehaviorSubject.create<LatLng>()
    private val locationChoiceMode = BehaviorSubject.createDefault(false)

    var chosenLocation: LatLng?
        get() = location.value
        set(value) {
            value?.let(location::onNext)
        }

    val chosenLocationChanges: Observable<LatLng> = location

    val locationChoiceModeChanges: Observable<Boolean> = locationChoiceMode

    fun setInLocationChoiceMode(inChoiceMode: Boolean) = locationChoiceMode.onNext(inChoiceMode)

    var isForSubscribersOnly: Boolean? = null

    var scheduledPostDateTimeSec: Long = -1L

    var tags: ArrayList<String>? = null
}
