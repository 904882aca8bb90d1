/*
 * Shows a GIF preview while the studio editor is in caption mode. Each time caption mode turns on,
 * it takes the current GIF source once and plays a cropped copy from the same file. Cancelling or
 * applying a caption replaces that copy with a fresh source drawable in the source view model. The
 * caption layout must be inflated into the stub before any method looks up ivGifCaption.
 */
package mobi.garlavel.studio.v2.editing.presenter.caption

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.video.GifDrawable

class StudioGifCaptionPresenter @Inject constructor(
    private val studioSourceViewModel: Lazy<StudioSourceViewModel<GifSource>>,
    private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>
) : SimpleViewPresenter(), StudioCaptionContentPresenter {

    /**
     * The safe cast makes pause and resume do nothing until showGif has put a GifDrawable in the
     * view.
     */
    override fun pause() {
        val imageView: ImageView = viewHolder().containerView.findViewById(R.id.ivGifCaption)
        (imageView.drawable as? GifDrawable)?.pause()
    }

    override fun resume() {
        val imageView: ImageView = viewHolder().containerView.findViewById(R.id.ivGifCaption)
        (imageView.drawable as? GifDrawable)?.start()
    }

    /**
     * Cancelling and applying a caption both end by handing a freshly built drawable back to the
     * source view model.
     */
    override fun cancel() {
        rebuildGifSource()
    }

    override fun caption(caption: StudioCaption) {
        rebuildGifSource()
    }

    // Releases the caption drawable but keeps its file, which backs the new source drawable
    private fun rebuildGifSource() {
        val imageView: ImageView = viewHolder().containerView.findViewById(R.id.ivGifCaption)
        // The cast is unchecked, so showGif must already have set a GifDrawable here.
        val gifDrawable = imageView.drawable as GifDrawable
        gifDrawable.setDeleteFileOnDestroy(false)
        gifDrawable.destroy()
        imageView.setImageDrawable(null)

        // With no crop, the rect passed is null.
        val crop = getCropViewModel().crop
        val newGifDrawable = GifDrawable(gifDrawable.file, crop?.reverseCropRect)
        getGifSourceViewModel().setCurrentSource(GifSource(newGifDrawable))
    }

    /**
     * A ViewStub inflates only once, so this runs once per view.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val stub: ViewStub = view.findViewById(R.id.vsCaption)
        stub.layoutResource = R.layout.studio_gif_caption
        stub.inflate()
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        observeCaptionModeChanges()
    }

    private fun observeCaptionModeChanges() {
        // distinctUntilChanged drops repeated true values and filter ignores false. For example,
        // modes true, true, false, true call showGif twice. take(1) stops the later sources set by
        // rebuildGifSource from triggering showGif again.
        val disposable = getCaptionViewModel().captionModeChanges
            .distinctUntilChanged()
            .filter { it }
            .switchMap { getGifSourceViewModel().currentSourceChanges.take(1) }
            .subscribe { showGif(it) }

        addDisposable(disposable)
    }

    private fun showGif(it: GifSource) {
        val crop = getCropViewModel().crop
        // A separate drawable is built from the source's file, so destroying it leaves the source
        // drawable alone.
        val gifDrawable = GifDrawable(it.drawable.file, crop?.reverseCropRect)

        viewHolder().containerView.findViewById<ImageView>(R.id.ivGifCaption).setImageDrawable(gifDrawable)
        gifDrawable.start()
        // Destroying this drawable later keeps its file, which rebuildGifSource reopens.
        gifDrawable.setDeleteFileOnDestroy(false)
    }

    private fun getGifSourceViewModel(): StudioSourceViewModel<GifSource> = studioSourceViewModel.get()

    private fun getCaptionViewModel(): StudioCaptionViewModel = studioCaptionViewModel.get()

    private fun getCropViewModel(): StudioCropViewModel = studioCropViewModel.get()
}
