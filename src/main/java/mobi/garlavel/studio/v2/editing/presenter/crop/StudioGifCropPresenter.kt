package mobi.garlavel.studio.v2.editing.presenter.crop

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.cropview.CropView
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.features.params.StudioParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.video.GifDrawable

/**
 * The crop frame over a GIF: the whole GIF plays under the frame (a drawable of its own over the
 * source's file), and a crop makes the source a GIF drawable cut to it, as the picture's crop
 * ([StudioImageCropPresenter]) does with the picture.
 */
class StudioGifCropPresenter @Inject constructor(
    private val studioSourceViewModel: Lazy<StudioSourceViewModel<GifSource>>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>,
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) : SimpleViewPresenter(), StudioCropContentPresenter {

    private val studioParams: StudioParams = appFeaturesHelper.studioFeature

    private val sourceViewModel: StudioSourceViewModel<GifSource>
        get() = studioSourceViewModel.get()

    private val cropViewModel: StudioCropViewModel
        get() = studioCropViewModel.get()

    private val imageView: ImageView
        get() = viewHolder.containerView.findViewById(R.id.ivImageCrop)

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val stub = view.findViewById<View>(R.id.clCropRoot).findViewById<ViewStub>(R.id.vsCropContent)
        stub.layoutResource = R.layout.studio_image_crop
        stub.inflate()
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val cropView = containerView.findViewById<CropView>(R.id.cropView)
        cropView.minCropWidth = studioParams.minPicWidthPx.toInt()
        cropView.minCropHeight = studioParams.minPicHeightPx.toInt()
        cropViewModel.cropModeChanges
            .distinctUntilChanged()
            .filter { it }
            .switchMap { sourceViewModel.currentSourceChanges.take(1) }
            .subscribe { applySource(it) }
            .let(::addDisposable)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        releasePreview()
    }

    override fun cancel() {
        releasePreview()
    }

    /** The old source is freed (its file stays: the new source reads it) and the cut one set. */
    override fun crop(crop: StudioCrop) {
        releasePreview()
        val source = sourceViewModel.currentSource ?: return
        source.drawable.setDeleteFileOnDestroy(false)
        source.drawable.destroy()
        sourceViewModel.currentSource = GifSource(GifDrawable(source.drawable.file, crop.reverseCropRect))
    }

    override fun pause() {
        (imageView.drawable as? GifDrawable)?.pause()
    }

    override fun resume() {
        (imageView.drawable as? GifDrawable)?.start()
    }

    private fun applySource(source: GifSource) {
        val whole = GifDrawable(source.drawable.file, null)
        whole.setDeleteFileOnDestroy(false)
        imageView.setImageDrawable(whole)
        whole.start()

        val cropView = viewHolder.containerView.findViewById<CropView>(R.id.cropView)
        val width = whole.intrinsicWidth
        val height = whole.intrinsicHeight
        cropView.layoutParams = (cropView.layoutParams as ConstraintLayout.LayoutParams).apply {
            dimensionRatio = "$width:$height"
        }
        // After the layout of the new ratio: the frame starts at the crop last applied.
        cropView.post {
            cropView.setOriginalSize(Size(width, height))
            cropViewModel.crop?.let { cropView.cropRect = Rect(it.cropRect) }
            ViewUtils.setViewVisibility(cropView, true)
        }
    }

    private fun releasePreview() {
        (imageView.drawable as? GifDrawable)?.destroy()
        imageView.setImageDrawable(null)
    }
}
