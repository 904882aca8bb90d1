package mobi.garlavel.studio.v2.preview.presenter

import mobi.garlavel.arch.view.Presenter

/** Shows the edited content of its type on the preview step ([CONTENT_PREVIEW_KEY] holds it). */
interface StudioPreviewPresenter : Presenter {
    fun onResume()
    fun onPause()

    companion object {
        const val CONTENT_PREVIEW_KEY = "mobi.garlavel.studio.v2.preview.presenter.CONTENT_PREVIEW_KEY"
    }
}
