/*
 * Shows the current image source while caption mode is on. Each time the caption view model
 * switches caption mode on, the first current ImageSource is put into the stubbed caption layout.
 * It applies no crop and builds no new drawable, and it never writes back to the source view
 * model.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import co.`milavia`.bricks.views.UpscaleImageView
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel

class StudioImageCaptionPresenter @Inject constructor(
    private val studioSourceViewModel: Lazy<StudioSourceViewModel<ImageSource>>,
    private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>
) : SimpleViewPresenter(), StudioCaptionContentPresenter {

    /**
     * The image caption layout is inflated into the shared vsCaption stub before the base view
     * holder is built.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val stub: ViewStub = view.findViewById(R.id.vsCaption)
        stub.layoutResource = R.layout.studio_image_caption
        stub.inflate()
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        observeCaptionModeChanges()
    }

    /**
     * distinctUntilChanged and filter react only when the mode turns on. take(1) keeps later
     * source changes from redrawing until the next time caption mode turns on.
     */
    private fun observeCaptionModeChanges() {
        val disposable = getCaptionViewModel().captionModeChanges
            .distinctUntilChanged()
            .filter { it }
            .switchMap { getImageSourceViewModel().currentSourceChanges.take(1) }
            .subscribe { showImage(it) }

        addDisposable(disposable)
    }

    private fun showImage(it: ImageSource) {
        // The view gets the source's own drawable instance rather than a copy.
        viewHolder.containerView.findViewById<UpscaleImageView>(R.id.ivImageCaption).setImageDrawable(it.drawable)
    }

    private fun getImageSourceViewModel(): StudioSourceViewModel<ImageSource> = studioSourceViewModel.get()

    private fun getCaptionViewModel(): StudioCaptionViewModel = studioCaptionViewModel.get()
}
