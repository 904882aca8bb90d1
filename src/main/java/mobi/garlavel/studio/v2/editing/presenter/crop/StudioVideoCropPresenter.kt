/*
 * Shows the current video's frame size in a crop view each time crop mode turns on. Unlike the
 * image presenter, crop() changes nothing here and no picture is loaded. On attach it sets the
 * minimum crop size and aspect ratio bounds, then subscribes to crop mode changes. Each switch to
 * enabled takes one source and sets the crop view's aspect ratio from the source size. It then
 * posts the step that sets the original size and crop rect.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import android.graphics.Rect
import android.os.Bundle
import android.util.Size
import android.view.View
import android.view.ViewStub
import androidx.constraintlayout.widget.ConstraintLayout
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
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.VideoSource

class StudioVideoCropPresenter @Inject constructor(
    private val studioSourceViewModel: Lazy<StudioSourceViewModel<VideoSource>>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>,
    appFeaturesHelper: GarlaVelAppFeaturesHelper
) : SimpleViewPresenter(),
    StudioCropContentPresenter {

    private val studioParams: StudioParams = appFeaturesHelper.studioFeature

    private val sourceViewModel: StudioSourceViewModel<VideoSource>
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

    override fun crop(crop: StudioCrop) {
        // do nothing here
    }

    override fun pause() {
        // do nothing
    }

    override fun resume() {
        // do nothing
    }

    /**
     * Inflating before super.createViewHolder puts R.id.cropView in the hierarchy before
     * attachInternal looks it up.
     */
    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        val container = view.findViewById<View>(R.id.clCropRoot)
        val stub = container.findViewById<ViewStub>(R.id.vsCropContent)
        stub.layoutResource = R.layout.studio_video_crop
        stub.inflate()

        return super.createViewHolder(view)
    }

    private fun subscribeCropModeChanges() {
        // Only a change to true passes distinctUntilChanged and the filter. switchMap drops a
        // pending source wait when crop mode is enabled again.
        cropViewModel.cropModeChanges
            .distinctUntilChanged()
            .filter(::isCropModeEnabled)
            .switchMap { observeCurrentSource() }
            .subscribe { source -> applySource(source) }
            .addTo()
    }

    private fun applySource(source: VideoSource) {
        val cropView = viewHolder.containerView.findViewById<CropView>(R.id.cropView)

        val width = source.size.width
        val height = source.size.height

        val layoutParams = (cropView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // A 1080 by 1920 source gives 1080:1920, which makes a 9:16 crop view.
            dimensionRatio = "${width}:${height}"
        }

        cropView.layoutParams = layoutParams
        // Deferred with post so the crop values are set after the new layout params have been
        // requested.
        cropView.post { applyCropRect(cropView, width, height) }
    }

    private fun applyCropRect(
        cropContentView: CropView,
        width: Int,
        height: Int
    ) {
        val originalSize = Size(width, height)
        cropContentView.setOriginalSize(originalSize)

        val crop = cropViewModel.crop
        // Without a saved crop an empty Rect is passed rather than the view's current rect. The
        // copy keeps the view from sharing the view model's Rect.
        val cropRect = crop?.cropRect ?: Rect()
        cropContentView.cropRect = Rect(cropRect)

        ViewUtils.setViewVisibility(cropContentView, true)
    }

    private fun applyMinCropSize() {
        val cropView = viewHolder.containerView.findViewById<CropView>(R.id.cropView)
        cropView.minCropWidth = studioParams.minPicWidthPx.toInt()
        cropView.minCropHeight = studioParams.minPicHeightPx.toInt()
        // Aspect ratio bounds are set only for video; the image presenter sets just the minimum
        // width and height.
        cropView.minAspectRatio = studioParams.minVideoAspectRatio.toFloat()
        cropView.maxAspectRatio = studioParams.maxVideoAspectRatio.toFloat()
    }

    private fun isCropModeEnabled(isEnabled: Boolean) = isEnabled

    private fun observeCurrentSource(): Observable<VideoSource> {
        // take(1) ends the wait after one source, so later source changes do not update the view
        // until crop mode is enabled again.
        return sourceViewModel.currentSourceChanges
            .take(1)
    }
}
