/*
 * Tracks one content's thumbnail download through the gallery's view model and shows it, plain or
 * blurred, in a view holder. attach() binds the view, decorator and content, draws the current
 * state, then starts observing the download; detach() cancels the fetch and blur and resets the
 * state for the next attach. Every change goes through updateState(), which writes the single
 * shared ThumbState, redraws the views and notifies the listeners. The Glide target feeds its
 * outcome back into updateState(), so one change can set off a nested one.
 */
package mobi.garlavel.gallery.items.controllers.thumb

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.Observer
import co.`milavia`.bricks.SoftAssert
import co.`milavia`.bricks.extras.utils.ViewUtils
import co.`milavia`.bricks.nets.http.HttpCallResult
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import javax.inject.Inject
import mobi.garlavel.arch.view.commons.PresenterLifecycle
import mobi.garlavel.gallery.cache.DownloadResource
import mobi.garlavel.gallery.cache.DownloadStatus
import mobi.garlavel.gallery.items.blur.GalleryThumbController
import mobi.garlavel.gallery.GalleryFragment
import mobi.garlavel.gallery.items.controllers.thumb.decorator.ThumbDecorator
import mobi.garlavel.rest.content.GarlaVel
import mobi.garlavel.util.glide.SimpleBlurer
import mobi.garlavel.util.glide.target.CustomSimpleTarget
import mobi.garlavel.util.viewholder.safeUnbind

/**
 * Controller managing one thumbnail image, its blur, Views showing and user notification about errors (if occurs).
 * As it is linked with viewModel, controller observes caching state through it and thus has possibility of cancelling
 * request to the cache from one place - [detach].
 */
class ThumbViewController @Inject constructor(
    private val galleryFragment: GalleryFragment,
    private val galleryThumbController: GalleryThumbController,
) {
    private lateinit var viewHolder: ThumbViewHolder
    private var thumbDecorator: ThumbDecorator? = null
    /**
     * Lets detach() run once per attach; a second call returns at once.
     */
    private var attached: Boolean = false
    var content: GarlaVel? = null

    /**
     * Read-only view of the same mutable object, so a listener that keeps it sees later changes.
     */
    val state: ImmutableThumbState
        get() = thumbState
    private val lifecycle = PresenterLifecycle()
    private val thumbObserver = ThumbObserver()
    private val thumbTarget = ThumbTarget()
    private val listener: MutableList<ThumbEventListener> = mutableListOf()
    /**
     * Built on first use, which may be the blurer.cancel() in detach(); it was given thumbTarget,
     * so its output goes to thumbTarget.
     */
    private val blurer: SimpleBlurer by lazy {
        SimpleBlurer(thumbTarget, Glide.with(galleryFragment))
    }
    private val thumbState = ThumbState(ThumbStatus.UNDEFINED, false, false)


    /**
     * The view holder must be set before updateViews(true), or updateViews() soft-fails and draws
     * nothing.
     */
    fun attach(view: View, content: GarlaVel, thumbDecorator: ThumbDecorator) {
        viewHolder = ThumbViewHolder(view)
        this.content = content
        thumbDecorator.attach(this, content)
        this.thumbDecorator = thumbDecorator
        attached = true
        // With no thumb and status UNDEFINED, this goes through onLoadCleared() and moves the
        // status to NOT_LOADED before the observer reports anything.
        updateViews(true)
        lifecycle.attach()

        // getThumbData may return null; then no download updates arrive for this attach.
        galleryFragment.viewModel.getThumbData(content.id)?.observe(lifecycle, thumbObserver)
    }

    fun detach() {
        if (!attached) return
        attached = false
        // Relies on attach() having set content; detach() clears it.
        galleryThumbController.cancelFetch(content!!)
        blurer.cancel()
        lifecycle.detach()
        viewHolder.setOverlayVisibility(false)
        if (thumbDecorator != null) {
            thumbDecorator!!.detach()
            thumbDecorator = null
        }

        viewHolder.safeUnbind()
        // Set directly, not through updateState(), so listeners get no notice and the views are
        // not redrawn here.
        thumbState.thumb = null
        // A load still running for the old content must not keep the next attach at LOADING.
        thumbState.status = ThumbStatus.UNDEFINED
        content = null
    }


    fun needToBlurThumb(shouldBlur: Boolean) {
        updateState(needToBlur = shouldBlur)
    }

    fun needToShowThumb(isThumbNeeded: Boolean) {
        updateState(shouldShowThumb = isThumbNeeded)
    }

    fun addThumbStateListener(listener: ThumbEventListener) {
        this.listener.add(listener)
    }

    fun removeThumbStateListener(listener: ThumbEventListener) {
        this.listener.remove(listener)
    }


    private inner class ThumbTarget : CustomSimpleTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            updateState(status = ThumbStatus.SHOWN)
            viewHolder.thumbImageView.setImageDrawable(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            updateState(status = ThumbStatus.NOT_LOADED)
            viewHolder.thumbImageView.setImageDrawable(null)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            updateState(status = ThumbStatus.NOT_LOADED)
            viewHolder.thumbImageView.setImageDrawable(null)
        }
    }

    /**
     * Translates download statuses into thumb statuses; PROCESS_SUCCESS hands over only the
     * bitmap, and the status follows from the redraw.
     */
    private inner class ThumbObserver : Observer<DownloadResource<*>?> {
        override fun onChanged(downloadResource: DownloadResource<*>?) {
            if (downloadResource == null){
                updateState(status = ThumbStatus.NOT_LOADED)
                return
            }
            when (downloadResource.status) {
                DownloadStatus.LOADING, DownloadStatus.SOURCE_KNOWN -> updateState(status = ThumbStatus.LOADING)
                // Example: bitmap B arrives with no blur: bitmapChanged is true, so
                // updateViews(true) calls onResourceReady(), whose nested updateState() sets
                // SHOWN. Listeners therefore hear twice, and both times the status is already
                // SHOWN.
                DownloadStatus.PROCESS_SUCCESS ->  updateState(bitmap = downloadResource.data as Bitmap?)
                DownloadStatus.ERROR -> {
                    // Shows the HTTP error only on the first failure; once the status is
                    // NOT_LOADED, repeated errors stay silent.
                    if (thumbState.status != ThumbStatus.NOT_LOADED) {
                        DownloadResource.getHttpCallError(downloadResource)?.let {
                            listener.forEach { listener -> listener.showErrorMessage(it) }
                        }
                    }
                    updateState(status = ThumbStatus.NOT_LOADED)
                }
                DownloadStatus.CANCEL -> {
                    updateState(status = ThumbStatus.NOT_LOADED)
                }
                else -> Unit
            }
        }
    }

    /**
     * Each argument defaults to the current value, so callers name only what changes.
     */
    private fun updateState(
        status: ThumbStatus = thumbState.status,
        needToBlur: Boolean = thumbState.needToBlur,
        shouldShowThumb: Boolean = thumbState.shouldShowThumb,
        bitmap: Bitmap? = thumbState.thumb,
    ) {
        val bitmapChanged = bitmap != thumbState.thumb
        val needToBlurChanged = needToBlur != thumbState.needToBlur
        if (status == thumbState.status && shouldShowThumb == thumbState.shouldShowThumb && bitmap == thumbState.thumb && !needToBlurChanged && !bitmapChanged) {
            //Nothing has really changed.
            return
        }
        thumbState.status = status
        thumbState.needToBlur = needToBlur
        thumbState.shouldShowThumb = shouldShowThumb
        thumbState.thumb = bitmap


        // A change of status or visibility alone redraws visibility and overlay without touching
        // the image.
        updateViews(bitmapChanged || needToBlurChanged)
        // Listeners get the live ThumbState, after the views have been redrawn.
        listener.forEach { it.onThumbStateChanged(thumbState) }

    }


    private fun updateViews(shouldUpdateBitmap: Boolean) {
        if (!this::viewHolder.isInitialized) {
            SoftAssert.fail("Unexpected state, view holder is not initialized")
            return
        }
        ViewUtils.setVisibility(viewHolder.thumbImageView, isVisible = thumbState.shouldShowThumb)
        viewHolder.setOverlayVisibility(thumbState.needToBlur)
        if (shouldUpdateBitmap) {
            val bitmap = thumbState.thumb
            when {
                // A null thumb while LOADING only clears the image; in any other status it becomes
                // NOT_LOADED, e.g. after an attach with no thumb yet.
                bitmap == null -> {
                    // Clearing the image also moves the status to NOT_LOADED, unless a download is
                    // still in progress.
                    if (thumbState.status == ThumbStatus.LOADING) {
                        viewHolder.thumbImageView.setImageDrawable(null)
                    } else {
                        thumbTarget.onLoadCleared(null)
                    }
                }
                // The blurred result arrives later through thumbTarget, which then sets SHOWN.
                thumbState.needToBlur -> {
                    blurer.blur(bitmap)
                }
                else -> {
                    // Cancels a blur that may still be running, so it can't overwrite the plain
                    // image.
                    blurer.cancel()
                    thumbTarget.onResourceReady(BitmapDrawable(viewHolder.view.resources, bitmap), null)
                }
            }
        }
    }

    /**
     * Both methods default to doing nothing, so a listener overrides only what it needs.
     */
    interface ThumbEventListener {
        fun onThumbStateChanged(state: ImmutableThumbState) {}
        fun showErrorMessage(error: HttpCallResult<*>) {}
    }
}
