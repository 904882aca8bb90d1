/*
 * Fills the preview screen's image from its arguments when it is attached, and closes the screen
 * through the root navigation controller on a tap.
 */
package mobi.garlavel.messenger2.media

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import javax.inject.Inject
import mobi.garlavel.R
import mobi.garlavel.arch.view.commons.BasePresenter
import mobi.garlavel.main.menu.navigation.RootNavigationController

/**
 * A chat picture full screen (ARG_URL: its url or local file); a tap closes it.
 */
class PreviewImagePresenter @Inject constructor(
    private val navigationController: RootNavigationController
) : BasePresenter() {

    /**
     * The base attach runs first; the image view is then looked up by R.id.ivPreview in the
     * inflated layout.
     */
    override fun attach(view: View, args: Bundle) {
        super.attach(view, args)
        val image = view.findViewById<ImageView>(R.id.ivPreview)
        Glide.with(image).load(args.getString(ARG_URL)).into(image)
        // The tap hands closing to the root navigation controller's exit().
        image.setOnClickListener { navigationController.exit() }
    }

    companion object {
        /**
         * ChatMediaController.openMedia puts the local uri, or else the url, under this key.
         */
        const val ARG_URL = "ARG_URL"
    }
}
