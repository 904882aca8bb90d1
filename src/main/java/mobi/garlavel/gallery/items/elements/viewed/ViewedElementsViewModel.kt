/*
 * Records an element as viewed by calling the repository with exponentialBackoff applied, then
 * handing the result on the main thread to an observer created for that element's id.
 */
package mobi.garlavel.gallery.items.elements.viewed

import co.`milavia`.bricks.rx.exponentialBackoff
import io.reactivex.android.schedulers.AndroidSchedulers
import mobi.garlavel.arch.view.model.ObserversViewModel
import mobi.garlavel.di.scope.GalleryScope

@GalleryScope
class ViewedElementsViewModel(
    private val repository: ViewedElementsRepository
) : ObserversViewModel<Unit>() {

    fun putViewedElement(id: String) {
        repository.putViewedElement(id)
            .exponentialBackoff()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createObserver(id))
    }

}
