package mobi.garlavel.gallery.items.blur

import android.view.View
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController

/**
 * Covers a content page whose content must not be seen at once (a secret meme, a blocked user's
 * content) while the page is attached.
 */
interface BlurItemController {
    fun attach(view: View, thumbViewController: ThumbViewController)

    fun detach()
}
