package mobi.garlavel.studio.v2.editing.presenter.content

import io.reactivex.Observable
import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

/** Shows the content being edited, of its type, and makes the edited content to publish. */
interface StudioMediaContentPresenter : Presenter {
    fun onProcess(content: StudioMediaContent, modifications: StudioContentModifications): Observable<StudioMediaContent>
    fun onPause()
    fun onResume()
}
