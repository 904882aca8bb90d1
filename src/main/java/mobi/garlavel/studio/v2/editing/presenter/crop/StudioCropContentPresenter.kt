package mobi.garlavel.studio.v2.editing.presenter.crop

import mobi.garlavel.arch.view.Presenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop

/** The crop frame over the content, of its type. */
interface StudioCropContentPresenter : Presenter {
    fun cancel()
    fun crop(crop: StudioCrop)
    fun pause()
    fun resume()
}
