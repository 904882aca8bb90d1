/*
 * Shows the current image in a crop view each time crop mode turns on, and applies a confirmed
 * crop by replacing the current source with a cropped copy of its drawable. On attach it sets the
 * minimum crop size and subscribes to crop mode changes. Each switch to enabled takes one source,
 * loads its drawable into the image view and matches the crop view's aspect ratio to it. It then
 * posts the step that sets the original size and crop rect.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.cropview.CropView
import dagger.Lazy
import io.reactivex.Observable
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.app.features.params.StudioParams
import mobi.garlavel.app.settings.GarlaVelAppFeaturesHelper
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel

class StudioImageCropPresenter @Inject constructor(
    private val studioSourceViewModel: Lazy<StudioSourceViewModel<ImageSource>>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>,
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) : SimpleViewPresenter(), StudioCropContentPresenter {

    private val studioParams: StudioParams = appFeaturesHelper.studioFeature

    private val sourceViewModel: StudioSourceViewModel<ImageSource>
        get() = studioSourceViewModel.get()

    private val cropViewModel: StudioCropViewModel
        get() = studioCropViewModel.get()

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        applyMinCropSize()
        subscribeCropModeChanges()
    }

    override fun cancel() {
        // do nothing here
    }

    /**
     * Returns without change when there is no source, no drawable, or the drawable is not a
     * SlicedDrawable. The crop is set on a new drawable made from the constant state, so the
     * drawable held by the old source is left as it was.
     */
    override fun crop(crop: StudioCrop) {
        val imageSource = sourceViewModel.currentSource ?: return
        val drawableSource = imageSource.drawable ?: return

        val slicedDrawable = drawableSource.constantState.newDrawable() as? SlicedDrawable ?: return
        slicedDrawable.setCrop(crop.reverseCropRect)
        sourceViewModel.currentSource = ImageSource(slicedDrawable)
    }

    override fun pause() {
        // do nothing
    }

    override fun resume() {
        // do nothing
    }

    /**
     * The stub is inflated before the holder is built, so R.id.cropView and R.id.ivImageCrop exist
     * when attachInternal and applySource look them up.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val container = view.findViewById<View>(R.id.clCropRoot)
        val stub = container.findViewById<ViewStub>(R.id.vsCropContent)
        stub.layoutResource = R.layout.studio_image_crop
        stub.inflate()

        return super.createViewHolder(view)
    }

    private fun subscribeCropModeChanges() {
        // Only a change to true passes distinctUntilChanged and the filter, so for true, true,
        // false, true the source is applied twice. switchMap drops a pending source wait when crop
        // mode is enabled again.
        cropViewModel.cropModeChanges
            .distinctUntilChanged()
            .filter(::isCropModeEnabled)
            .switchMap { observeCurrentSource() }
            .subscribe { source -> applySource(source) }
            .let(::addDisposable)
    }

    private fun applySource(source: ImageSource) {
        val cropContentView = viewHolder.containerView.findViewById<CropView>(R.id.cropView)

        val drawable = source.drawable.constantState.newDrawable()
        val imageView = viewHolder.containerView.findViewById<ImageView>(R.id.ivImageCrop)
        imageView.setImageDrawable(drawable)

        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight

        val layoutParams = (cropContentView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // For a 1920 by 1080 drawable this is 1920:1080, so the layout sizes the crop view to
            // 16:9.
            dimensionRatio = "${width}:${height}"
        }
        cropContentView.layoutParams = layoutParams

        // Posted so the original size and crop rect are set after the new layout params have been
        // requested.
        cropContentView.post { applyCropRect(cropContentView, width, height) }
    }

    private fun applyCropRect(
        cropContentView: CropView,
        width: Int,
        height: Int
    ) {
        val originalSize = Size(width, height)
        cropContentView.setOriginalSize(originalSize)

        val crop = cropViewModel.crop
        // Uses the saved crop when there is one and otherwise keeps the view's own rect. The copy
        // keeps the view from sharing the view model's Rect.
        val cropRect = crop?.cropRect ?: cropContentView.cropRect
        cropContentView.cropRect = Rect(cropRect)

        ViewUtils.setViewVisibility(cropContentView, true)
    }

    private fun applyMinCropSize() {
        val cropView = viewHolder.containerView.findViewById<CropView>(R.id.cropView)
        cropView.minCropWidth = studioParams.minPicWidthPx.toInt()
        cropView.minCropHeight = studioParams.minPicHeightPx.toInt()
    }

    private fun isCropModeEnabled(isEnabled: Boolean) = isEnabled

    /**
     * take(1) ends the wait after one source, so the source that crop() sets does not reload the
     * view until crop mode is enabled again.
     */
    private fun observeCurrentSource(): Observable<ImageSource> {
        return sourceViewModel.currentSourceChanges
            .take(1)
    }
}
