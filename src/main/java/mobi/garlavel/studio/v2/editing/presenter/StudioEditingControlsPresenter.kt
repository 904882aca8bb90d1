/*
 * Turns the editing step's buttons into mode changes on the shared crop and caption view models,
 * and hides the control bar while either mode is open. Crop and caption taps only set their view
 * model's mode flag, and the crop and caption presenters react to the same flags. The sound
 * switch's frame is shown or hidden once, at attach, from the content's MIME type.
 */
package mobi.garlavel.studio.v2.editing.presenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import co.milavia.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

/**
 * The editing step's controls: crop and caption open their modes (the controls hide meanwhile);
 * the sound switch shows for a video (whose player turns its sound off and on).
 */
class StudioEditingControlsPresenter @Inject constructor(
    private val studioCropViewModel: Lazy<StudioCropViewModel>,
    private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
    private val studioRestrictionsController: StudioRestrictionsController
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val content = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        val sound = containerView.findViewById<ImageView>(R.id.ivSound)
        // the switch with its word (the frame that holds both)
        ViewUtils.setViewVisibility(sound.parent as View, studioRestrictionsController.isMuteSupported(content.mimeType))
        addDisposable(containerView.findViewById<ImageView>(R.id.ivCrop).clicks().subscribe { studioCropViewModel.get().isInCropMode = true })
        addDisposable(containerView.findViewById<ImageView>(R.id.ivCaption).clicks().subscribe { studioCaptionViewModel.get().isInCaptionMode = true })
        // Both mode streams are BehaviorSubjects, so each replays its current value on subscribe
        // and the bar's visibility is set at once on attach. The bar shows only when neither mode
        // is open: with crop open and caption closed, !true && !false gives false and the bar
        // hides.
        addDisposable(studioCropViewModel.get().cropModeChanges
            .mergeWith(studioCaptionViewModel.get().captionModeChanges)
            .subscribe { showControls(!studioCropViewModel.get().isInCropMode && !studioCaptionViewModel.get().isInCaptionMode) })
    }

    private fun showControls(visible: Boolean) {
        ViewUtils.setViewVisibility(viewHolder.containerView.findViewById<View>(R.id.llControls), visible)
    }
}
