package mobi.garlavel.gallery_new.bottom.viewmodel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.GarlaVel

/**
 * The gallery's bottom panels hear here of a content whose counters changed (its comments were
 * sent or arrived), so the panel showing it is drawn again.
 */
@GalleryScope
class BottomPanelViewModel @Inject constructor() {

    private val contentSubject = PublishSubject.create<GarlaVel>()

    val contentObservable: Observable<GarlaVel>
        get() = contentSubject

    fun updatePanelFor(content: GarlaVel) {
        contentSubject.onNext(content)
    }
}
