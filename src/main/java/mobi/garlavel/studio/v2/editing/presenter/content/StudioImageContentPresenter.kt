/*
 * Shows the image being edited and supplies it for publishing. createViewHolder inflates the image
 * layout into the content stub before the holder is built. On attach, the presenter subscribes to
 * the source view model's change stream to put each image into ivImageContent, or to clear it on
 * error. It reuses an existing source, or otherwise decodes the URI off the main thread into a
 * SlicedDrawable with any earlier crop re-applied. onProcess takes the first emitted source and
 * hands it, with the user's modifications, to the editing interactions.
 */
package mobi.garlavel.studio.v2.editing.presenter.content

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub

import co.`milavia`.bricks.art.drawable.SlicedDrawable
import co.`milavia`.bricks.views.UpscaleImageView

import dagger.Lazy

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.interactions.StudioEditingInteractions
import mobi.garlavel.studio.v2.editing.viewmodel.ImageSource
import mobi.garlavel.studio.v2.editing.viewmodel.StudioContentStateViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCropViewModel
import mobi.garlavel.studio.v2.editing.viewmodel.StudioSourceViewModel
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.exceptions.StudioException
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioContentModifications
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.rx.media.fetchImageSlicedBitmapFromStorage

/**
 * The view models are injected as dagger Lazy and resolved with get() at each use, so none is
 * created until the presenter first needs it.
 */
class StudioImageContentPresenter @Inject constructor(private val context: Context,
                                                      private val studioSourceViewModel: Lazy<StudioSourceViewModel<ImageSource>>,
                                                      private val studioContentStateViewModel: Lazy<StudioContentStateViewModel>,
                                                      private val studioCropViewModel: Lazy<StudioCropViewModel>,
                                                      private val studioEditingInteractions: StudioEditingInteractions,
                                                      private val studioBackInteractions: StudioBackInteractions,
                                                      private val studioErrorConsumer: StudioErrorConsumer) :
        SimpleViewPresenter(),
        StudioMediaContentPresenter {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // The unchecked cast throws if the bundle lacks this entry or holds another type under it.
        val mediaContent = args.get("mobi.garlavel.studio.v2.editing.StudioEditingFragment.MEDIA_CONTENT_KEY") as StudioMediaContent
        bindSource(mediaContent.uri)
    }

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // Inflating here replaces the stub with studio_image_editing, so later ivImageContent
        // lookups through the holder find the view.
        view.findViewById<ViewStub>(R.id.vsContent).run {
            layoutResource = R.layout.studio_image_editing
            inflate()
        }
        return super.createViewHolder(view)
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        // Resetting the flag means a later attach counts as not ready until bindSource or a
        // finished load sets it again.
        studioContentStateViewModel.get().isContentReady = false
    }

    override fun onPause() = Unit

    override fun onResume() = Unit

    private fun bindSource(uri: Uri) {
        // The subscription comes before any load, so a source stored by onDrawableLoaded can reach
        // showImage.
        addDisposable(studioSourceViewModel.get().currentSourceChanges.subscribe(
                { showImage(it) },
                { clearImage(it) }
        ))

        // A non-null source is reused without decoding the file again, and content is marked ready
        // at once.
        if (studioSourceViewModel.get().currentSource == null) {
            loadImageFromStorage(uri)
        } else {
            studioContentStateViewModel.get().isContentReady = true
        }
    }

    private fun loadImageFromStorage(uri: Uri) {
        // The decode and the mapping to SlicedDrawable run on the io scheduler, and both callbacks
        // run on the main thread, where the view model and views are touched.
        addDisposable(fetchImageSlicedBitmapFromStorage(context, uri)
                .map { bitmap ->
                    SlicedDrawable(bitmap).apply {
                        // re-apply a crop chosen earlier to the freshly loaded image
                        studioCropViewModel.get().crop?.reverseCropRect?.let { setCrop(it) }
                    }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { drawable -> onDrawableLoaded(drawable) },
                        { onLoadError(it) }
                ))
    }

    /**
     * take(1) uses only the first source the stream emits, and switchMap swaps it for the publish
     * work; if the stream never emits, nothing is produced.
     */
    override fun onProcess(content: StudioMediaContent, modifications: StudioContentModifications): Observable<StudioMediaContent> {
        return studioSourceViewModel.get().currentSourceChanges
                .take(1)
                .switchMap { prepareForPublish(content, modifications, it) }
    }

    private fun onDrawableLoaded(drawable: SlicedDrawable) {
        // Storing the source means a later bindSource against the same view model finds it
        // non-null and skips the storage load.
        studioSourceViewModel.get().currentSource = ImageSource(drawable)
        studioContentStateViewModel.get().isContentReady = true
    }

    private fun onLoadError(it: Throwable) {
        // A failed decode is reported as a generic file error, and the original throwable is not
        // passed on, before the screen navigates back.
        studioErrorConsumer.accept(StudioException(context.getString(R.string.studio_file_error)))
        studioBackInteractions.back()
    }

    private fun showImage(imageSource: ImageSource) {
        // The view is looked up through the current holder on every emission, so this works only
        // while a holder is attached.
        viewHolder.containerView.findViewById<UpscaleImageView>(R.id.ivImageContent).setImageDrawable(imageSource.drawable)
    }

    private fun clearImage(it: Throwable) {
        viewHolder.containerView.findViewById<UpscaleImageView>(R.id.ivImageContent).setImageDrawable(null)
    }

    private fun prepareForPublish(mediaContent: StudioMediaContent,
                                  modifications: StudioContentModifications,
                                  imageSource: ImageSource): ObservableSource<StudioMediaContent> {
        // The drawable is forwarded with the crop, caption text and caption bitmap, and
        // subscribeOn moves the subscription of the returned work onto the io scheduler.
        return studioEditingInteractions.prepareImageForPublish(
                mediaContent,
                imageSource.drawable,
                modifications.crop,
                modifications.caption,
                modifications.captionBitmap
        ).subscribeOn(Schedulers.io())
    }
}
