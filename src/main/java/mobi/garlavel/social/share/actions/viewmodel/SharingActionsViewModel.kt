package mobi.garlavel.social.share.actions.viewmodel

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.rest.content.GarlaVel

/**
 * The share actions of the new gallery's content on screen: a content that an action changed
 * goes to [contentObservable], so the panels showing it are drawn again.
 */
@GalleryScope
class SharingActionsViewModel @Inject constructor() {

    private val contentSubject = PublishSubject.create<GarlaVel>()

    val contentObservable: Observable<GarlaVel>
        get() = contentSubject

    fun onContentChanged(content: GarlaVel) {
        contentSubject.onNext(content)
    }
}
