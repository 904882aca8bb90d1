/*
 * Shows one stored image as a studio preview that closes on tap. On attach, it reads the media
 * content from the argument bundle, decodes the image on the io scheduler and sets it on the image
 * view on the main thread. Taps on the root or the image call the back action. Both subscriptions
 * go through addDisposable, and load failures go to the shared error consumer.
 */
package mobi.garlavel.studio.v2.preview.presenter

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewStub

import androidx.constraintlayout.widget.ConstraintLayout

import co.`milavia`.bricks.art.bitmap.SlicedBitmap
import co.`milavia`.bricks.art.drawable.SlicedDrawable
import co.`milavia`.bricks.views.UpscaleImageView

import com.jakewharton.rxbinding3.view.clicks

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.main.exceptions.StudioErrorConsumer
import mobi.garlavel.studio.v2.main.interactions.StudioBackInteractions
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.util.rx.media.fetchImageSlicedBitmapFromStorage

class StudioImagePreviewPresenter @Inject constructor(
    private val context: Context,
    private val backInteractions: StudioBackInteractions,
    private val errorConsumer: StudioErrorConsumer
) : SimpleViewPresenter(), StudioPreviewPresenter {

    // Tapping the preview root or the image itself navigates back
    private fun bindClicks() {
        val rootClicks = viewHolder.containerView.findViewById<ConstraintLayout>(R.id.clPreviewRoot).clicks()
        val imageClicks = viewHolder.containerView.findViewById<UpscaleImageView>(R.id.ivImagePreview).clicks()
        // Merging gives one stream, so each tap on either view makes exactly one back call.
        val subscription = Observable.merge(rootClicks, imageClicks)
            .subscribe(::onBackClicked)
        addDisposable(subscription)
    }

    private fun onBackClicked(unit: Unit) {
        backInteractions.back()
    }

    private fun loadImage(imageUri: Uri) {
        val subscription = fetchImageSlicedBitmapFromStorage(context, imageUri)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::showBitmap, ::onLoadError)
        addDisposable(subscription)
    }

    private fun onLoadError(throwable: Throwable) {
        errorConsumer.accept(throwable)
    }

    private fun showBitmap(slicedBitmap: SlicedBitmap) {
        viewHolder.containerView.findViewById<UpscaleImageView>(R.id.ivImagePreview).setImageDrawable(SlicedDrawable(slicedBitmap))
    }

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // If the entry is missing or of another type, this cast throws.
        val content = args[StudioPreviewPresenter.CONTENT_PREVIEW_KEY] as StudioMediaContent
        loadImage(content.uri)
        bindClicks()
    }

    override fun onResume() {}

    override fun onPause() {}

    override fun createViewHolder(view: View): NewBaseControllerViewHolder {
        // The image layout is inflated into the stub before the view holder is built, so that
        // layout's views are already in the hierarchy.
        view.findViewById<ViewStub>(R.id.vsPreview).apply {
            layoutResource = R.layout.studio_image_preview
            inflate()
        }
        return super.createViewHolder(view)
    }
}
