package mobi.garlavel.studio.publish.description

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The description of a content being published, kept while the screen is made again; it may be
 * published while it is at most [MAX_LENGTH] characters long.
 */
class ContentDescriptionViewModel : ViewModel() {

    private val descriptionSubject = BehaviorSubject.createDefault("")

    /** A description that is handed back when the editing is done. */
    var savedDescription: String? = null

    val description: String
        get() = descriptionSubject.value.orEmpty()

    val descriptionChanges: Observable<String>
        get() = descriptionSubject

    val isValid: Boolean
        get() = description.trim().length <= MAX_LENGTH

    fun setDescription(description: String) {
        if (description != this.description) descriptionSubject.onNext(description)
    }

    companion object {
        const val MAX_LENGTH = 500
        const val DESCRIPTION_KEY = "mobi.garlavel.studio.publish.description.DESCRIPTION_KEY"
    }
}
