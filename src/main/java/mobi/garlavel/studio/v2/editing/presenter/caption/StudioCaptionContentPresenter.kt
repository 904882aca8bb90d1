package mobi.garlavel.studio.v2.editing.presenter.caption

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption

/**
 * The content shown under the caption being written, of its type; told when the caption is put on
 * ([caption]) or left ([cancel]), and when the screen pauses and resumes. A still picture needs none
 * of these.
 */
interface StudioCaptionContentPresenter : Presenter {
    fun pause() = Unit
    fun resume() = Unit
    fun cancel() = Unit
    fun caption(caption: StudioCaption) = Unit
}
