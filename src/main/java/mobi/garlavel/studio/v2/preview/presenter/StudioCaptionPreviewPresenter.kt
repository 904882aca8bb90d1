/*
 * Attach reads the caption from the args and places its image by the caption's direction; detach
 * drops the drawable so the image is not kept after detach. The gravity change needs the
 * ImageView's parent to be a FrameLayout, or the cast throws.
 */
package mobi.garlavel.studio.v2.preview.presenter

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaption
import mobi.garlavel.studio.v2.editing.viewmodel.StudioCaptionDirection

/**
 * The caption of the content on the preview step ("preview_caption" holds it): its rendered
 * picture above or below the content; none without one.
 */
class StudioCaptionPreviewPresenter @Inject constructor() : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val caption = args.getParcelable<StudioCaption>("preview_caption")
        val captionView = containerView.findViewById<ImageView>(R.id.ivCaptionPreview)
        val captionUri = caption?.captionUri
        // A missing caption and a caption with no rendered image both hide the view; below this,
        // caption is known to be non-null.
        if (captionUri == null) {
            captionView.visibility = View.GONE
            return
        }
        (captionView.layoutParams as FrameLayout.LayoutParams).gravity =
            if (caption.direction == StudioCaptionDirection.TOP) Gravity.TOP else Gravity.BOTTOM
        // The gravity set just above puts every direction except TOP at the bottom.
        captionView.setImageURI(captionUri)
        captionView.visibility = View.VISIBLE
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView.findViewById<ImageView>(R.id.ivCaptionPreview).setImageDrawable(null)
    }
}
