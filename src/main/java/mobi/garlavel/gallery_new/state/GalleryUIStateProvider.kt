package mobi.garlavel.gallery_new.state

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import mobi.garlavel.di.scope.GalleryScope
import mobi.garlavel.gallery.GalleryUIState

/**
 * The new gallery's UI state (content shown, loading, empty, error); its panels follow it.
 */
@GalleryScope
class GalleryUIStateProvider @Inject constructor() {

    private val uiStateSubject = BehaviorSubject.createDefault(GalleryUIState.LOADING_FEED)

    val uiStateObservable: Observable<GalleryUIState>
        get() = uiStateSubject.distinctUntilChanged()

    fun setUiState(state: GalleryUIState) {
        uiStateSubject.onNext(state)
    }
}
