/*
 * Drives the editing screen for one media item, taking that item from the attach arguments and
 * wiring the screen around it. On attach it stores the item and attaches the progress dialog and
 * media presenter. It then pads the controls, hides the content while crop or caption editing is
 * active, and binds the Next button. Each Next tap reads the caption, a rendered caption bitmap,
 * the crop, trim and mute flag from the view models, and has the media presenter process them. The
 * result is then tracked and handed on for publishing. The stored item lives from attach to detach
 * and also feeds mute checks and back-tap tracking.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.art.bitmap.recycle.BitmapPool
import co.`milavia`.bricks.extras.utils.ViewUtils
import com.jakewharton.rxbinding3.view.clicks
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.ContentProgressDialogController
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.StudioAnalyticsManager
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrim
import mobi.garlavel.studio.v2.editing.viewmodel.StudioTrimViewModel
import mobi.garlavel.studio.v2.main.controller.StudioRestrictionsController
import mobi.garlavel.studio.v2.main.exceptions.StudioAnalyzableException
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

/**
 * The view models arrive as Dagger Lazy, so each one is created on its first get() call and the
 * same instance is reused after that.
 */
class StudioContentPresenter @Inject constructor(private val context: Context,
                                                 private val studioMediaContentPresenter: StudioMediaContentPresenter,
                                                 private val studioContentStateViewModel: Lazy<StudioContentStateViewModel>,
                                                 private val studioCropViewModel: Lazy<StudioCropViewModel>,
                                                 private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
                                                 private val studioTrimViewModel: Lazy<StudioTrimViewModel>,
                                                 private val studioEditingInteractions: StudioEditingInteractions,
                                                 private val contentProgressDialogController: ContentProgressDialogController,
                                                 private val studioErrorConsumer: StudioErrorConsumer,
                                                 private val bitmapPool: BitmapPool,
                                                 private val studioAnalyticsManager: StudioAnalyticsManager,
                                                 private val studioRestrictionsController: StudioRestrictionsController) : SimpleViewPresenter() {

    /**
     * Set in attachInternal and cleared in detachInternal; while it is null, isMuteAllowed returns
     * false and back tracks nothing.
     */
    private var mediaContent: StudioMediaContent? = null

    /**
     * Receives the item emitted by processing, not the one passed to attach, so the tracked and
     * published item includes the applied modifications.
     */
    private fun proceedWithContent(content: StudioMediaContent) {
        studioAnalyticsManager.trackStudioNextTapped(content, "editing")
        studioEditingInteractions.proceedContentForPublish(content)
    }

    /**
     * A null caption also returns here, because a null text counts as empty. Any direction other
     * than TOP or BOTTOM also gives no bitmap.
     */
    private fun renderCaptionBitmap(caption: StudioCaption?): Bitmap? {
        if (caption?.text.isNullOrEmpty()) {
            return null
        }
        val captionView: TextView? = when (caption?.direction) {
            StudioCaptionDirection.TOP -> viewHolder.view.findViewById(R.id.tvTopCaption)
            StudioCaptionDirection.BOTTOM -> viewHolder.view.findViewById(R.id.tvBottomCaption)
            else -> null
        }
        return renderViewToBitmap(captionView)
    }

    /**
     * The pooled bitmap matches the view's current laid-out width and height, and drawing into it
     * captures the caption exactly as it is shown on screen.
     */
    private fun renderViewToBitmap(view: View?): Bitmap? {
        view ?: return null
        return bitmapPool.get(view.width, view.height).also {
            view.draw(Canvas(it))
        }
    }

    private fun getCaptionViewModel() = studioCaptionViewModel.get()

    private fun getContentStateViewModel() = studioContentStateViewModel.get()

    private fun getCropViewModel() = studioCropViewModel.get()

    /**
     * Both bounds must be -1 to mean no trim. With start -1 and end 3000, the result is
     * StudioTrim(-1, 3000).
     */
    private fun getTrim(): StudioTrim? {
        val trimStart = getTrimViewModel().start.timeMillis
        val trimEnd = getTrimViewModel().end.timeMillis
        // -1 on both bounds means no trim was set
        return if (trimStart == -1L && trimEnd == -1L) {
            null
        } else {
            StudioTrim(trimStart, trimEnd)
        }
    }

    private fun getTrimViewModel() = studioTrimViewModel.get()

    /**
     * Returns true only when the sound icon is not selected and the restrictions allow muting for
     * this MIME type. This result is what the modifications and back tracking pass as the mute
     * flag.
     */
    private fun isMuteAllowed(): Boolean {
        val mimeType = mediaContent?.mimeType ?: return false
        val muteEnabled = viewHolder.view.findViewById<ImageView>(R.id.ivSound).isSelected
        return !muteEnabled && studioRestrictionsController.isMuteSupported(mimeType)
    }

    /**
     * Adds the controls height to the existing bottom padding instead of replacing it.
     * Trim-capable types get the taller video controls height.
     */
    private fun applyControlsPadding(mimeType: String) {
        val controlsHeight = if (studioRestrictionsController.isTrimSupported(mimeType)) {
            context.resources.getDimensionPixelSize(R.dimen.studio_editing_video_controls_height)
        } else {
            context.resources.getDimensionPixelSize(R.dimen.studio_editing_controls_height)
        }
        viewHolder.view.findViewById<ConstraintLayout>(R.id.clEditing).also {
            it.setPadding(
                    it.paddingLeft,
                    it.paddingTop,
                    it.paddingRight,
                    it.paddingBottom + controlsHeight
            )
        }
    }

    /**
     * combineLatest emits only after both the crop stream and the caption stream have emitted
     * once. Status values of false are filtered out, so they never cancel the current inner
     * subscription. Each true status switches to a fresh subscription of the combined edit-mode
     * stream.
     */
    private fun observeEditModeChanges() {
        val editModeChanges = Observable.combineLatest(
                getCropViewModel().cropModeChanges,
                getCaptionViewModel().captionModeChanges,
                { crop, caption -> crop || caption }
        )
        getContentStateViewModel().statusChanges
                .filter { it }
                .switchMap { editModeChanges }
                .subscribe {
                    applyContentVisibility(it)
                }
                .let(::addDisposable)
    }

    // The content is hidden while crop or caption editing is active
    private fun applyContentVisibility(isEditModeActive: Boolean?) {
        // A null value counts as not editing, so the content stays visible.
        ViewUtils.setViewVisibility(viewHolder.view.findViewById<View>(R.id.flContentRoot), isEditModeActive != true)
    }

    /**
     * The modifications are gathered when the tap happens. switchMap drops any processing still in
     * flight when a new tap arrives. Hiding the dialog is moved to the main thread because
     * processing may emit elsewhere.
     */
    private fun bindNextButton(content: StudioMediaContent) {
        viewHolder.view.findViewById<TextView>(R.id.tvNext)
                .clicks()
                .doOnNext {
                    contentProgressDialogController.show()
                }
                .switchMap {
                    val caption = getCaptionViewModel().currentCaption
                    studioMediaContentPresenter
                            .onProcess(content,
                                    StudioContentModifications(
                                            caption,
                                            renderCaptionBitmap(caption),
                                            getCropViewModel().crop,
                                            getTrim(),
                                            isMuteAllowed()
                                    )
                            )
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    contentProgressDialogController.hide()
                }
                .doOnError {
                    contentProgressDialogController.hide()
                    studioErrorConsumer.accept(StudioAnalyzableException(
                            it,
                            StudioAnalyticsManager.mapTypeForAnalytics(content.mimeType),
                            "editing"
                    ))
                }
                .retry()
                .subscribe {
                    proceedWithContent(it)
                }
                .let(::addDisposable)
    }

    // Only tracks the back tap; the event is never consumed here
    fun back(): Boolean {
        val caption = getCaptionViewModel().currentCaption
        val crop = getCropViewModel().crop
        val trim = getTrim()
        val isMuted = isMuteAllowed()
        val content = mediaContent?.copy(
                caption = caption,
                crop = crop,
                trim = trim,
                isMuted = isMuted
        ) ?: return false
        studioAnalyticsManager.trackStudioBackTapped(content, "editing")
        return false
    }

    /**
     * A missing or wrongly typed argument makes the cast throw. The content is stored before the
     * button is bound, and the dialog is attached before anything can show it.
     */
    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val content = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        mediaContent = content
        contentProgressDialogController.attach()
        studioMediaContentPresenter.attach(view, args)
        applyControlsPadding(content.mimeType)
        observeEditModeChanges()
        bindNextButton(content)
    }

    /**
     * Clearing the content first means a later back call tracks nothing.
     */
    override fun NewBaseControllerViewHolder.detachInternal() {
        mediaContent = null
        studioMediaContentPresenter.detach()
        contentProgressDialogController.detach()
    }

    /**
     * Only forwards the pause to the media presenter; this class holds no playback state of its
     * own.
     */
    fun pause() {
        studioMediaContentPresenter.onPause()
    }

    /**
     * Forwards the resume to the media presenter.
     */
    fun resume() {
        studioMediaContentPresenter.onResume()
    }

}
