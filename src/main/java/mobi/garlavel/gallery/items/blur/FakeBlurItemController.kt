/*
 * A blur controller that covers nothing: attach and detach do nothing, so the page shows its
 * content uncovered.
 */
package mobi.garlavel.gallery.items.blur

import android.view.View
import javax.inject.Inject
import mobi.garlavel.gallery.items.controllers.thumb.ThumbViewController

/**
 * For contents shown as they are.
 */
class FakeBlurItemController @Inject constructor() : BlurItemController {
    override fun attach(view: View, thumbViewController: ThumbViewController) = Unit

    override fun detach() = Unit
}
