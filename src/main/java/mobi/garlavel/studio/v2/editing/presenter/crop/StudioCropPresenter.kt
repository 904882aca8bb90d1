/*
 * Runs crop mode: attach, detach, pause and resume pass straight to StudioCropContentPresenter,
 * and the crop root's visibility follows the view model's crop-mode stream. The Done button copies
 * the crop view's two rectangles into a StudioCrop, stores it in the view model, applies it to the
 * content presenter and leaves crop mode. Cancel and back both undo through the content presenter
 * and leave crop mode. applyBoundaries turns fractional boundaries into a pixel crop by the same
 * store-then-apply path, without changing the mode.
 */
package mobi.garlavel.studio.v2.editing.presenter.crop

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.cropview.CropView

import com.jakewharton.rxbinding3.view.clicks

import dagger.Lazy

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.precropping.model.CropImageBoundaries
import mobi.garlavel.studio.v2.editing.presenter.StudioEditingModePresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCrop
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel

/**
 * A view presenter which is responsible for crop mode
 */
class StudioCropPresenter @Inject constructor(private val studioCropContentPresenter: StudioCropContentPresenter,
                                              private val studioCropViewModel: Lazy<StudioCropViewModel>) :
        SimpleViewPresenter(),
        StudioEditingModePresenter {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The content presenter is attached with the same view and args before this presenter
        // binds its own streams and buttons.
        studioCropContentPresenter.attach(this.view, args)

        bindCropMode()
        bindCropButtons()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        studioCropContentPresenter.detach()
    }

    /**
     * Returns true only when crop mode was active and got cancelled, so the caller can treat the
     * back press as handled.
     */
    override fun back(): Boolean {
        if (studioCropViewModel.get().isInCropMode) {
            cancelCrop()
            return true
        }

        return false
    }

    fun pause() {
        studioCropContentPresenter.pause()
    }

    fun resume() {
        studioCropContentPresenter.resume()
    }

    private fun bindCropMode() {
        // distinctUntilChanged drops repeated equal mode values, so visibility is set only when
        // crop mode actually flips.
        addDisposable(studioCropViewModel.get().cropModeChanges.distinctUntilChanged().subscribe {
            updateCropRootVisibility(it)
        })
    }

    private fun updateCropRootVisibility(it: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.containerView.findViewById<View>(R.id.clCropRoot), it)
    }

    private fun bindCropButtons() {
        addDisposable(viewHolder.containerView.findViewById<ImageView>(R.id.ivCropCancel).clicks().subscribe {
            cancelCrop()
        })
        addDisposable(viewHolder.containerView.findViewById<ImageView>(R.id.ivCropDone).clicks().subscribe {
            // Both rectangles are copied with Rect's copy constructor, so the stored crop does not
            // share Rect objects with the crop view.
            val crop = StudioCrop(
                    Rect(viewHolder.containerView.findViewById<CropView>(R.id.cropView).cropRect),
                    Rect(viewHolder.containerView.findViewById<CropView>(R.id.cropView).reverseCropRect)
            )
            studioCropViewModel.get().crop = crop
            studioCropContentPresenter.crop(crop)
            // The crop is stored and applied before crop mode is switched off.
            studioCropViewModel.get().isInCropMode = false
        })
    }

    private fun cancelCrop() {
        // The content presenter is reverted first, and only then is crop mode turned off.
        studioCropContentPresenter.cancel()
        studioCropViewModel.get().isInCropMode = false
    }

    /** A crop given ahead (as parts of the picture) becomes the picture's crop, in its pixels. */
    fun applyBoundaries(boundaries: CropImageBoundaries, imageHeight: Int, imageWidth: Int) {
        // Each fraction is scaled by its axis and truncated by toInt, for example left 0.1, top
        // 0.2, right 0.9, bottom 0.8 on a 1000 by 500 image give (100, 100, 900, 400).
        val cropRect = Rect(
            (boundaries.left * imageWidth).toInt(),
            (boundaries.top * imageHeight).toInt(),
            (boundaries.right * imageWidth).toInt(),
            (boundaries.bottom * imageHeight).toInt()
        )
        // Right and bottom become distances from the image's right and bottom edges, so the
        // example above gives (100, 100, 1000 - 900, 500 - 400) = (100, 100, 100, 100).
        val reverseCropRect = Rect(cropRect.left, cropRect.top, imageWidth - cropRect.right, imageHeight - cropRect.bottom)
        studioCropViewModel.get().crop = StudioCrop(cropRect, reverseCropRect)
        studioCropContentPresenter.crop(StudioCrop(cropRect, reverseCropRect))
    }
}
