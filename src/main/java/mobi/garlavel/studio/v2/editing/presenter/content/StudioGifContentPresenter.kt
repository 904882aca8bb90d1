/*
 * Shows a GIF in the studio editor and hands it off for publishing. On attach it inflates the GIF
 * layout into a stub and reuses the GIF already held by the source view model; if there is none,
 * it decodes a new GifDrawable from the media URI off the main thread. Each source it receives
 * sets the preview's aspect ratio, then starts playback, and the content is marked ready. Once
 * content is ready, entering crop or caption mode clears the preview, and detaching clears it and
 * resets readiness. The view models are reached through dagger Lazy getters, so they are only
 * created when first used.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import co.`milavia`.bricks.extras.utils.UriUtils
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.GifSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.video.GifDrawable

class StudioGifContentPresenter @Inject constructor(
    private val context: Context,
    private val studioSourceViewModel: Lazy<StudioSourceViewModel<GifSource>>,
    private val studioContentStateViewModel: Lazy<StudioContentStateViewModel>,
    private val studioCropViewModel: Lazy<StudioCropViewModel>,
    private val studioCaptionViewModel: Lazy<StudioCaptionViewModel>,
    private val studioEditingInteractions: StudioEditingInteractions,
    private val studioBackInteractions: StudioBackInteractions,
    private val studioErrorConsumer: StudioErrorConsumer
) : SimpleViewPresenter(), StudioMediaContentPresenter {

    private val sourceViewModel: StudioSourceViewModel<GifSource>
        get() = studioSourceViewModel.get()

    private val contentStateViewModel: StudioContentStateViewModel
        get() = studioContentStateViewModel.get()

    private val cropViewModel: StudioCropViewModel
        get() = studioCropViewModel.get()

    private val captionViewModel: StudioCaptionViewModel
        get() = studioCaptionViewModel.get()

    /**
     * fromCallable waits until subscription to resolve the file, so the work runs on the io
     * scheduler chosen in bindSource, and a thrown FileNotFoundException reaches the subscriber as
     * an error.
     */
    private fun resolveFile(uri: Uri): Observable<File> = Observable
        .fromCallable { resolveFileFromUri(uri) }

    /**
     * When UriUtils returns no file info or no file, this throws, which sends bindSource into its
     * decode-error branch.
     */
    private fun resolveFileFromUri(uri: Uri): File = UriUtils
        .calculateFileInfo(context, uri)?.file ?: throw FileNotFoundException()

    private fun bindSource(uri: Uri) {
        // This subscription is made before any decode starts, so the source set by the decode
        // below also reaches this handler.
        addDisposable(sourceViewModel.currentSourceChanges.subscribe(
            { drawable ->
                val cropWidth = cropViewModel.crop?.cropRect?.width() ?: drawable.drawable.intrinsicWidth
                val cropHeight = cropViewModel.crop?.cropRect?.height() ?: drawable.drawable.intrinsicHeight
                with(viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent)) {
                    val layoutParams = layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.dimensionRatio = "$cropWidth:$cropHeight"
                    // Assigning the params back, instead of only changing them, makes the view
                    // request a new layout so the new ratio takes effect.
                    this.layoutParams = layoutParams
                    setImageDrawable(drawable.drawable)
                }
                drawable.drawable.start()
                drawable.drawable.setDeleteFileOnDestroy(false)
            },
            {
                // If the source stream fails, the preview is emptied rather than left showing a
                // stale frame.
                viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent).setImageDrawable(null)
            }
        ))
        // An existing source skips decoding, and the content is marked ready at once.
        if (sourceViewModel.currentSource != null) {
            contentStateViewModel.setContentReady(true)
        } else {
            // subscribeOn covers both resolving the file and building the drawable with the
            // reverse crop rect, so both run on io; results are then delivered on the main thread.
            addDisposable(resolveFile(uri)
                .map { file -> GifDrawable(file, cropViewModel.crop?.reverseCropRect) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { drawable ->
                        with(sourceViewModel) {
                            setCurrentSource(GifSource(drawable))
                            contentStateViewModel.setContentReady(true)
                        }
                    },
                    {
                        // A failed resolve or decode is reported as a studio error, and the editor
                        // then navigates back.
                        studioErrorConsumer.accept(StudioException(context.getString(R.string.studio_gif_caption_editor_decode_error)))
                        studioBackInteractions.back()
                    }
                )
            )
        }
    }

    private fun bindContentStatus() {
        // combineLatest waits for both mode streams to emit at least once, then emits true while
        // either crop or caption mode is active.
        val editModeChanges = Observable.combineLatest(
            cropViewModel.cropModeChanges,
            captionViewModel.captionModeChanges,
            { crop, caption -> crop || caption })
        // Once the content is ready, clear the preview whenever crop or caption editing starts
        addDisposable(contentStateViewModel
            .statusChanges
            .filter { it }
            .switchMap { editModeChanges }
            .filter { it }
            .subscribe {
                viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent).setImageDrawable(null)
            }
        )
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The stub is inflated before the super call so the GIF views already exist when the view
        // holder is built.
        view.findViewById<ViewStub>(R.id.vsContent).apply {
            layoutResource = R.layout.studio_gif_editing
            inflate()
        }
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The args must hold a StudioMediaContent under this key; a missing or differently typed
        // value makes the cast throw.
        val mediaContent = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        bindSource(mediaContent.uri)
        bindContentStatus()
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent).setImageDrawable(null)
        // Resetting readiness stops the status filter from passing until the content is marked
        // ready again.
        contentStateViewModel.setContentReady(false)
    }

    /**
     * The safe cast does nothing when the view has no drawable or holds some other type.
     */
    override fun onPause() {
        (viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent).drawable as? GifDrawable)?.stop()
    }

    override fun onResume() {
        (viewHolder.containerView.findViewById<ImageView>(R.id.ivGifContent).drawable as? GifDrawable)?.start()
    }

    /**
     * The crop, caption and caption bitmap from the modifications are passed to
     * prepareGifForPublish, which is subscribed on the io scheduler.
     */
    override fun onProcess(content: StudioMediaContent, modifications: StudioContentModifications): Observable<StudioMediaContent> =
        studioEditingInteractions
            .prepareGifForPublish(content, modifications.crop, modifications.caption, modifications.captionBitmap)
            .subscribeOn(Schedulers.io())
}
