/*
 * Attach reads the content and an optional thumbnail URI from the args, then loads the picture
 * with Glide bound to the fragment's lifecycle. Detach removes the click listener and clears
 * Glide's request for the view, so a load in flight does not land on it.
 */
package mobi.garlavel.studio.v2.publish.presenter

import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.NewBaseControllerViewHolder
import mobi.garlavel.arch.view.commons.SimpleViewPresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController
import mobi.garlavel.studio.v2.main.StudioFragmentCreator
import mobi.garlavel.studio.v2.main.model.StudioMediaContent
import mobi.garlavel.studio.v2.preview.StudioPreviewFragment

/**
 * The publish step's picture of the content (its thumbnail, else the content itself); a tap opens
 * the content whole on the preview step.
 */
class StudioPublishPreviewPresenter @Inject constructor(
    private val fragment: Fragment,
    private val rootNavigationController: RootNavigationController
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        // A missing content value makes this cast throw.
        val content = args.get("content_preview_key") as StudioMediaContent
        // With no thumbnail in the args, Glide loads the content's own file.
        val thumb = args.get("content_thumb_uri_key") as Uri? ?: content.uri
        val preview = containerView.findViewById<ImageView>(R.id.ivPreview)
        Glide.with(fragment).load(thumb).into(preview)
        preview.setOnClickListener {
            // The full content, not the thumbnail, goes to the preview step.
            rootNavigationController.navigateTo(StudioFragmentCreator.PREVIEW, StudioPreviewFragment.createArgs(content))
        }
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        containerView.findViewById<ImageView>(R.id.ivPreview).setOnClickListener(null)
        Glide.with(fragment).clear(containerView.findViewById<ImageView>(R.id.ivPreview))
    }
}
