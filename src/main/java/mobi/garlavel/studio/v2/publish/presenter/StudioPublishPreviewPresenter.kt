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
import mobi.garlavel.studio.v2.main.model.StudioMediaContent

/** The publish step's picture of the content (its thumbnail, else the content itself). */
class StudioPublishPreviewPresenter @Inject constructor(
    private val fragment: Fragment
) : SimpleViewPresenter() {

    override fun NewBaseControllerViewHolder.attachInternal(args: Bundle) {
        val content = args.get("content_preview_key") as StudioMediaContent
        val thumb = args.get("content_thumb_uri_key") as Uri? ?: content.uri
        Glide.with(fragment).load(thumb).into(containerView.findViewById<ImageView>(R.id.ivPreview))
    }

    override fun NewBaseControllerViewHolder.detachInternal() {
        Glide.with(fragment).clear(containerView.findViewById<ImageView>(R.id.ivPreview))
    }
}
