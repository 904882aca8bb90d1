package mobi.garlavel.studio.publish.categories

import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/** The meme categories chosen for the content, and whether the choice is done (publish tapped). */
class PublishMemeCategoriesViewModel : ViewModel() {

    private val selectionDone = BehaviorSubject.createDefault(false)

    val selectedCategories = ArrayList<PublishMemeCategory>()

    fun setCategoriesSelectionDone(done: Boolean) = selectionDone.onNext(done)

    fun isCategoriesSelectionDoneChanges(): Observable<Boolean> = selectionDone
}
